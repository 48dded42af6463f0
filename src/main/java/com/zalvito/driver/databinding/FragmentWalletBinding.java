/*
 * Holds final references to the views of the fragment_wallet layout and provides the static
 * factories that return a binding for it. Each inflate overload ends in DataBindingUtil.inflate
 * with R.layout.fragment_wallet, filling in the default component, or a null parent with no
 * attachment, where the caller gives none. The bind overloads wrap a view that is already inflated
 * instead of creating one. A subclass passes every view into the protected constructor, which
 * stores each one once.
 */
package com.zalvito.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalvito.driver.R;
import com.common.widget.CustomTextView;

/**
 * Binding for fragment_wallet: the date with its previous and next arrows and, in llMain, the
 * cash, deposit, trip and total figures.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {
  /**
   * This class attaches no listener to either arrow.
   */
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Cash, deposit and total are each spread over three views named with Currency, Rs and Paisa
   * (tvTotalCurrancy as spelled), so updating one amount means setting all three of its views.
   */
  @NonNull
  public final CustomTextView tvCashCurrency;

  @NonNull
  public final CustomTextView tvCashPaisa;

  @NonNull
  public final CustomTextView tvCashRs;

  @NonNull
  public final CustomTextView tvCityCabFree;

  @NonNull
  public final CustomTextView tvCompletedTrip;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvDepositCurrency;

  @NonNull
  public final CustomTextView tvDepositPaisa;

  @NonNull
  public final CustomTextView tvDepositRs;

  @NonNull
  public final CustomTextView tvHours;

  @NonNull
  public final CustomTextView tvServiceTax;

  @NonNull
  public final CustomTextView tvTotalCurrancy;

  @NonNull
  public final CustomTextView tvTotalPaisa;

  @NonNull
  public final CustomTextView tvTotalRs;

  @NonNull
  public final CustomTextView tvTripFare;

  /**
   * The view arguments must keep this exact order: most of them share the CustomTextView type, so
   * a swap still compiles but fills the wrong field.
   */
  protected FragmentWalletBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNext, ImageView ivPrevious, LinearLayout llMain,
      CustomTextView tvCashCurrency, CustomTextView tvCashPaisa, CustomTextView tvCashRs,
      CustomTextView tvCityCabFree, CustomTextView tvCompletedTrip, CustomTextView tvDate,
      CustomTextView tvDepositCurrency, CustomTextView tvDepositPaisa, CustomTextView tvDepositRs,
      CustomTextView tvHours, CustomTextView tvServiceTax, CustomTextView tvTotalCurrancy,
      CustomTextView tvTotalPaisa, CustomTextView tvTotalRs, CustomTextView tvTripFare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.llMain = llMain;
    this.tvCashCurrency = tvCashCurrency;
    this.tvCashPaisa = tvCashPaisa;
    this.tvCashRs = tvCashRs;
    this.tvCityCabFree = tvCityCabFree;
    this.tvCompletedTrip = tvCompletedTrip;
    this.tvDate = tvDate;
    this.tvDepositCurrency = tvDepositCurrency;
    this.tvDepositPaisa = tvDepositPaisa;
    this.tvDepositRs = tvDepositRs;
    this.tvHours = tvHours;
    this.tvServiceTax = tvServiceTax;
    this.tvTotalCurrancy = tvTotalCurrancy;
    this.tvTotalPaisa = tvTotalPaisa;
    this.tvTotalRs = tvTotalRs;
    this.tvTripFare = tvTripFare;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentWalletBinding>inflate(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the layout's root gets no parent-derived layout parameters
   * until it is added to a container.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentWalletBinding>inflate(inflater, R.layout.fragment_wallet, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_wallet, using the default component.
   */
  public static FragmentWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWalletBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
  }
}
