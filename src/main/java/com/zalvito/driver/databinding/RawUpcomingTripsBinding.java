/*
 * Exposes the views of raw_upcoming_trips as final fields: two custom buttons, a root LinearLayout
 * and six text views. It also provides static factories that inflate the layout or bind an
 * existing view. All inflate overloads reach DataBindingUtil.inflate with
 * R.layout.raw_upcoming_trips. All bind overloads reach the inherited bind with the same id, and
 * the library's result is cast to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.common.widget.CustomButton;
import com.common.widget.CustomTextView;

public abstract class RawUpcomingTripsBinding extends ViewDataBinding {
  /**
   * This class sets no listeners on the two buttons, so callers attach click handling themselves.
   */
  @NonNull
  public final CustomButton btnCancelRide;

  @NonNull
  public final CustomButton btnEditTime;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final CustomTextView tvAmount;

  @NonNull
  public final CustomTextView tvDateTime;

  @NonNull
  public final CustomTextView tvDropOffLocation;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvPickUpLocation;

  @NonNull
  public final CustomTextView tvTripId;

  /**
   * The views arrive in alphabetical field order, so a subclass must pair each argument with its
   * parameter name, not with the layout's slot order.
   */
  protected RawUpcomingTripsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnCancelRide, CustomButton btnEditTime,
      LinearLayout linMain, CustomTextView tvAmount, CustomTextView tvDateTime,
      CustomTextView tvDropOffLocation, CustomTextView tvName, CustomTextView tvPickUpLocation,
      CustomTextView tvTripId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelRide = btnCancelRide;
    this.btnEditTime = btnEditTime;
    this.linMain = linMain;
    this.tvAmount = tvAmount;
    this.tvDateTime = tvDateTime;
    this.tvDropOffLocation = tvDropOffLocation;
    this.tvName = tvName;
    this.tvPickUpLocation = tvPickUpLocation;
    this.tvTripId = tvTripId;
  }

  @NonNull
  public static RawUpcomingTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new view is added to root, and a non-null root also supplies
   * layout parameters for it.
   */
  @NonNull
  public static RawUpcomingTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RawUpcomingTripsBinding)DataBindingUtil.inflate(inflater, R.layout.raw_upcoming_trips, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RawUpcomingTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RawUpcomingTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return (RawUpcomingTripsBinding)DataBindingUtil.inflate(inflater, R.layout.raw_upcoming_trips, null, false, bindingComponent);
  }

  public static RawUpcomingTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from raw_upcoming_trips, since that layout id selects the binding that
   * is returned.
   */
  public static RawUpcomingTripsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RawUpcomingTripsBinding)bind(bindingComponent, view, R.layout.raw_upcoming_trips);
  }
}
