/*
 * Gives typed access to three text views of row_item_earning_weekly (tvTime, tvTotalTrips and
 * tvTotal) and the static factories that create its binding. The inflate overloads all funnel into
 * DataBindingUtil.inflate with R.layout.row_item_earning_weekly, adding the default component or a
 * null, unattached parent when omitted. The bind overloads wrap a view already inflated. All three
 * fields are fixed once in the protected constructor.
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
 * Binding for row_item_earning_weekly: the time, trip count and total of one entry.
 */
public abstract class RowItemEarningWeeklyBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTotal;

  @NonNull
  public final CustomTextView tvTotalTrips;

  /**
   * Expects tvTime, tvTotal, tvTotalTrips in that order. Since all share one type, a swapped
   * argument compiles and fills the wrong field.
   */
  protected RowItemEarningWeeklyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView tvTime, CustomTextView tvTotal,
      CustomTextView tvTotalTrips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvTotalTrips = tvTotalTrips;
  }

  @NonNull
  public static RowItemEarningWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller adds the
   * returned view itself.
   */
  @NonNull
  public static RowItemEarningWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RowItemEarningWeeklyBinding>inflate(inflater, R.layout.row_item_earning_weekly, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemEarningWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so root layout parameters from the XML are not applied until the
   * view joins a container.
   */
  @NonNull
  public static RowItemEarningWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RowItemEarningWeeklyBinding>inflate(inflater, R.layout.row_item_earning_weekly, null, false, component);
  }

  public static RowItemEarningWeeklyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from row_item_earning_weekly, with no new inflation.
   */
  public static RowItemEarningWeeklyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (RowItemEarningWeeklyBinding)bind(component, view, R.layout.row_item_earning_weekly);
  }
}
