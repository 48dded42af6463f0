/*
 * Gives typed access to three text views of row_item_earning_custom (tvTime, tvTotalTrips and
 * tvTotal) and the static factories that create the binding. Every inflate overload reaches
 * DataBindingUtil.inflate with R.layout.row_item_earning_custom. The shorter forms add the default
 * component, or a null parent with no attachment. The bind overloads wrap a view that is already
 * inflated, and the protected constructor fixes all three fields once.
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

import com.zalvito.driver.R;
import com.common.widget.CustomTextView;

/**
 * Binding for row_item_earning_custom: the day, trip count and total of one entry.
 */
public abstract class RowItemEarningCustomBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTotal;

  @NonNull
  public final CustomTextView tvTotalTrips;

  /**
   * Parameter order is tvTime, tvTotal, tvTotalTrips. All three share one type, so a caller that
   * swaps two of them still compiles but fills the wrong text views.
   */
  protected RowItemEarningCustomBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView tvTime, CustomTextView tvTotal,
      CustomTextView tvTotalTrips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvTotalTrips = tvTotalTrips;
  }

  @NonNull
  public static RowItemEarningCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only provides layout parameters, and the caller must add the
   * returned root view.
   */
  @NonNull
  public static RowItemEarningCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RowItemEarningCustomBinding>inflate(inflater, R.layout.row_item_earning_custom, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemEarningCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root parameters wait until it is
   * added somewhere.
   */
  @NonNull
  public static RowItemEarningCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RowItemEarningCustomBinding>inflate(inflater, R.layout.row_item_earning_custom, null, false, component);
  }

  public static RowItemEarningCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view inflated from row_item_earning_custom, with no new inflation.
   */
  public static RowItemEarningCustomBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (RowItemEarningCustomBinding)bind(component, view, R.layout.row_item_earning_custom);
  }
}
