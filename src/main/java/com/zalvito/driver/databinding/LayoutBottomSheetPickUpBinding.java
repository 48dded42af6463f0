/*
 * Gives typed access to the views of the pick-up bottom sheet: the sheet container, the pick-up
 * row, a ride-status label, a time label with its progress bar, start/end and cancel trip buttons,
 * and the nested on-ride binding. Every inflate and bind overload reaches DataBindingUtil with
 * R.layout.layout_bottom_sheet_pick_up, which returns a concrete subclass that fills these final
 * fields through the constructor.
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
import android.widget.ProgressBar;

import com.zalvito.driver.R;
import com.common.widget.CustomButton;
import com.common.widget.CustomTextView;

public abstract class LayoutBottomSheetPickUpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final CustomButton btnCancelTrip;

  @NonNull
  public final CustomButton btnStartEndTrip;

  /**
   * Child binding of the included on-ride layout, whose rebinds run within this sheet's rebinds.
   */
  @NonNull
  public final LayoutOnRideBinding layoutOnRide;

  @NonNull
  public final LinearLayout linBottomSheetPickup;

  @NonNull
  public final ProgressBar progressBarForTime;

  @NonNull
  public final CustomTextView tvRideStatus;

  @NonNull
  public final CustomTextView tvTime;

  /**
   * Takes views already resolved by the subclass; _localFieldCount sets how many observed slots
   * the base class keeps.
   */
  protected LayoutBottomSheetPickUpBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheet, CustomButton btnCancelTrip,
      CustomButton btnStartEndTrip, LayoutOnRideBinding layoutOnRide,
      LinearLayout linBottomSheetPickup, ProgressBar progressBarForTime,
      CustomTextView tvRideStatus, CustomTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnCancelTrip = btnCancelTrip;
    this.btnStartEndTrip = btnStartEndTrip;
    this.layoutOnRide = layoutOnRide;
    // Declares layoutOnRide as contained in this binding so its change notifications propagate
    // upward; it must follow the field assignment it reads.
    setContainedBinding(this.layoutOnRide);
    this.linBottomSheetPickup = linBottomSheetPickup;
    this.progressBarForTime = progressBarForTime;
    this.tvRideStatus = tvRideStatus;
    this.tvTime = tvTime;
  }

  /**
   * Inflates unattached, with no parent, through the default binding component.
   */
  public static LayoutBottomSheetPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutBottomSheetPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutBottomSheetPickUpBinding>inflate(inflater, R.layout.layout_bottom_sheet_pick_up, null, false, bindingComponent);
  }
  /**
   * With attachToRoot false, root only supplies layout parameters, following LayoutInflater.
   */
  public static LayoutBottomSheetPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutBottomSheetPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutBottomSheetPickUpBinding>inflate(inflater, R.layout.layout_bottom_sheet_pick_up, root, attachToRoot, bindingComponent);
  }
  /**
   * Binds to an existing view inflated from layout_bottom_sheet_pick_up instead of inflating.
   */
  public static LayoutBottomSheetPickUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutBottomSheetPickUpBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutBottomSheetPickUpBinding)bind(bindingComponent, view, R.layout.layout_bottom_sheet_pick_up);
  }
}
