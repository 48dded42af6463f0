/*
 * Exposes the views of the raw_trips_history layout as final fields: two LinearLayouts and nine
 * text views. It also provides static factories that inflate the layout or wrap a view that was
 * already inflated. Every inflate overload reaches DataBindingUtil.inflate with
 * R.layout.raw_trips_history. Every bind overload reaches the inherited bind with that id, so the
 * object returned is the binding the library creates for that id, cast here. Overloads without a
 * component parameter use DataBindingUtil.getDefaultComponent(), and overloads without a parent
 * inflate the layout detached.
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
import android.widget.LinearLayout;

import com.zalvito.driver.R;
import com.common.widget.CustomTextView;

public abstract class RawTripsHistoryBinding extends ViewDataBinding {
  /**
   * The root of the layout; RawTripsHistoryBindingImpl passes slot 0 of its mapped views here.
   */
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linRight;

  @NonNull
  public final CustomTextView tvAmount;

  @NonNull
  public final CustomTextView tvDay;

  @NonNull
  public final CustomTextView tvDistance;

  @NonNull
  public final CustomTextView tvDuration;

  @NonNull
  public final CustomTextView tvMonth;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvPaymentMode;

  @NonNull
  public final CustomTextView tvRideStatus;

  @NonNull
  public final CustomTextView tvTime;

  /**
   * The eleven views arrive in alphabetical field order, which differs from their slot numbers in
   * the layout mapping. A subclass must therefore match each argument to its parameter by name.
   */
  protected RawTripsHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linMain, LinearLayout linRight, CustomTextView tvAmount,
      CustomTextView tvDay, CustomTextView tvDistance, CustomTextView tvDuration,
      CustomTextView tvMonth, CustomTextView tvName, CustomTextView tvPaymentMode,
      CustomTextView tvRideStatus, CustomTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linMain = linMain;
    this.linRight = linRight;
    this.tvAmount = tvAmount;
    this.tvDay = tvDay;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvPaymentMode = tvPaymentMode;
    this.tvRideStatus = tvRideStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static RawTripsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout parameters for the inflated view, and attachToRoot decides
   * whether the view is added to that root.
   */
  @NonNull
  public static RawTripsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RawTripsHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.raw_trips_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RawTripsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RawTripsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent layout parameters, so the caller places the returned view.
    return (RawTripsHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.raw_trips_history, null, false, bindingComponent);
  }

  public static RawTripsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from raw_trips_history, since that id decides which binding the
   * library returns.
   */
  public static RawTripsHistoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RawTripsHistoryBinding)bind(bindingComponent, view, R.layout.raw_trips_history);
  }
}
