/*
 * Typed binding for the vehicle registration screen, exposing a ProgressBar and a
 * NonSwipeableViewPager as final fields. The concrete subclass maps both from the inflated tree
 * and passes them to the protected constructor, progress bar first. Static inflate overloads
 * always use activity_vehicle_registration, and bind wraps a view already inflated from it. Any
 * overload without a component falls back to DataBindingUtil's default.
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
import android.widget.ProgressBar;

import com.zalvito.driver.R;
import com.zalvito.driver.widgets.NonSwipeableViewPager;

/**
 * Binding for activity_vehicle_registration: the step progress and the page holder.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityVehicleRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as the app's own pager class, so the layout must declare that class at this id for the
   * subclass cast to succeed.
   */
  @NonNull
  public final NonSwipeableViewPager viewPager;

  protected ActivityVehicleRegistrationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, NonSwipeableViewPager viewPager) {
    // The base class keeps _localFieldCount observer slots; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityVehicleRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVehicleRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the hierarchy is added to root; with false, root is used only for
    // layout params.
    return (ActivityVehicleRegistrationBinding)DataBindingUtil.<ActivityVehicleRegistrationBinding>inflate(inflater, R.layout.activity_vehicle_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVehicleRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent: the hierarchy comes back detached.
    return (ActivityVehicleRegistrationBinding)DataBindingUtil.<ActivityVehicleRegistrationBinding>inflate(inflater, R.layout.activity_vehicle_registration, null, false, component);
  }

  public static ActivityVehicleRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVehicleRegistrationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an activity_vehicle_registration hierarchy.
    return (ActivityVehicleRegistrationBinding)bind(component, view, R.layout.activity_vehicle_registration);
  }
}
