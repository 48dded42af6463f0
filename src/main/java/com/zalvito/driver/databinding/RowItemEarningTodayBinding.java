/*
 * Gives typed access to three text views of row_item_earning_today (tvTime, tvPaymentMode and
 * tvTotal) along with the static factories for the binding. The inflate overloads all reach
 * DataBindingUtil.inflate with R.layout.row_item_earning_today, supplying the default component or
 * a null, unattached parent where missing. The bind overloads wrap an already inflated view. The
 * protected constructor assigns each field once.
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
 * Binding for row_item_earning_today: the time, payment mode and total of one trip.
 */
public abstract class RowItemEarningTodayBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvPaymentMode;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTotal;

  /**
   * The order here is tvPaymentMode, tvTime, tvTotal. They are all CustomTextView, so a wrong
   * order compiles and silently mislabels the views.
   */
  protected RowItemEarningTodayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView tvPaymentMode, CustomTextView tvTime,
      CustomTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPaymentMode = tvPaymentMode;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static RowItemEarningTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only shapes layout parameters, and attaching the returned view
   * is up to the caller.
   */
  @NonNull
  public static RowItemEarningTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RowItemEarningTodayBinding>inflate(inflater, R.layout.row_item_earning_today, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemEarningTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent, so parent-dependent layout parameters are not resolved at inflation.
   */
  @NonNull
  public static RowItemEarningTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RowItemEarningTodayBinding>inflate(inflater, R.layout.row_item_earning_today, null, false, component);
  }

  public static RowItemEarningTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from row_item_earning_today instead of inflating one.
   */
  public static RowItemEarningTodayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (RowItemEarningTodayBinding)bind(component, view, R.layout.row_item_earning_today);
  }
}
