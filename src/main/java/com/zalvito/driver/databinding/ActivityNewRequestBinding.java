/*
 * Gives typed access to the activity_new_request layout. It holds three CustomButton fields, a
 * ProgressBar and three CustomTextView fields, all public final and set once through the protected
 * constructor. Callers either inflate the layout or attach to an existing view. The overloads
 * without a component argument pass DataBindingUtil's default component to the overloads that take
 * one. Every path ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_new_request. ActivityNewRequestBindingImpl maps the seven views from the tree
 * and hands them to the constructor.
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
import com.common.widget.CustomButton;
import com.common.widget.CustomTextView;

/**
 * Binding for activity_new_request; the map fragment is looked up through the fragment manager.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityNewRequestBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnAcceptRequest;

  @NonNull
  public final CustomButton btnCancelRequest;

  @NonNull
  public final CustomButton btnCantGo;

  @NonNull
  public final ProgressBar circleProgressBar;

  @NonNull
  public final CustomTextView tvDropOffLocation;

  @NonNull
  public final CustomTextView tvPickupLocation;

  @NonNull
  public final CustomTextView tvRemainMinutes;

  /**
   * Parameters are ordered alphabetically by field name, not by position in the layout, so a
   * subclass must pass views in that order; swapping two CustomButton or CustomTextView arguments
   * still compiles but binds the wrong views.
   */
  protected ActivityNewRequestBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnAcceptRequest, CustomButton btnCancelRequest,
      CustomButton btnCantGo, ProgressBar circleProgressBar, CustomTextView tvDropOffLocation,
      CustomTextView tvPickupLocation, CustomTextView tvRemainMinutes) {
    // A local field count of 0 from ActivityNewRequestBindingImpl means no observable fields are
    // watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptRequest = btnAcceptRequest;
    this.btnCancelRequest = btnCancelRequest;
    this.btnCantGo = btnCantGo;
    this.circleProgressBar = circleProgressBar;
    this.tvDropOffLocation = tvDropOffLocation;
    this.tvPickupLocation = tvPickupLocation;
    this.tvRemainMinutes = tvRemainMinutes;
  }

  @NonNull
  public static ActivityNewRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the three-argument overload that takes a
    // null-or-given component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only contributes layout parameters; the cast narrows the
    // generic result.
    return (ActivityNewRequestBinding)DataBindingUtil.<ActivityNewRequestBinding>inflate(inflater, R.layout.activity_new_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (ActivityNewRequestBinding)DataBindingUtil.<ActivityNewRequestBinding>inflate(inflater, R.layout.activity_new_request, null, false, component);
  }

  public static ActivityNewRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewRequestBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the base class which binding class to construct for the given view.
    return (ActivityNewRequestBinding)bind(component, view, R.layout.activity_new_request);
  }
}
