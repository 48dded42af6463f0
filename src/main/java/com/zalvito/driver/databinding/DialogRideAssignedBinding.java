/*
 * Gives typed, non-null references to the views of the dialog_ride_assigned layout: a done button,
 * an image and six text views for amount, date and time, drop-off location, name, pick-up location
 * and trip id. The static inflate overloads inflate that layout through DataBindingUtil and cast
 * the result to this type. The bind overloads wrap a view that was already inflated from the
 * layout. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * Each view field is final and is set once by the constructor.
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

import com.zalvito.driver.R;
import com.common.widget.CustomButton;
import com.common.widget.CustomTextView;

public abstract class DialogRideAssignedBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnDone;

  @NonNull
  public final ImageView imageView;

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
   * Subclasses find the views and pass them in. _localFieldCount goes to ViewDataBinding, which
   * sizes its change-listener slots from it.
   */
  protected DialogRideAssignedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnDone, ImageView imageView, CustomTextView tvAmount,
      CustomTextView tvDateTime, CustomTextView tvDropOffLocation, CustomTextView tvName,
      CustomTextView tvPickUpLocation, CustomTextView tvTripId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.imageView = imageView;
    this.tvAmount = tvAmount;
    this.tvDateTime = tvDateTime;
    this.tvDropOffLocation = tvDropOffLocation;
    this.tvName = tvName;
    this.tvPickUpLocation = tvPickUpLocation;
    this.tvTripId = tvTripId;
  }

  @NonNull
  public static DialogRideAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRideAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return (DialogRideAssignedBinding) DataBindingUtil.<DialogRideAssignedBinding>inflate(
        inflater, R.layout.dialog_ride_assigned, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRideAssignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRideAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means the inflated root gets no layout parameters from a container.
    return (DialogRideAssignedBinding) DataBindingUtil.<DialogRideAssignedBinding>inflate(
        inflater, R.layout.dialog_ride_assigned, null, false, component);
  }

  public static DialogRideAssignedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRideAssignedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the library which layout the view must have been inflated from.
    return (DialogRideAssignedBinding)bind(component, view, R.layout.dialog_ride_assigned);
  }
}
