/*
 * Gives typed, non-null access to the on-ride panel's views: the user image, name, distance
 * progress bar, distance and collected labels, and a call icon. Both bottom sheets include this
 * layout as a child binding. All inflate and bind overloads resolve through DataBindingUtil with
 * R.layout.layout_on_ride, whose concrete subclass fills these final fields.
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
import android.widget.ProgressBar;

import com.zalvito.driver.R;
import com.common.widget.CustomTextView;

public abstract class LayoutOnRideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final ProgressBar progressBarForDistance;

  @NonNull
  public final CustomTextView tvCollected;

  @NonNull
  public final CustomTextView tvKm;

  @NonNull
  public final CustomTextView tvName;

  /**
   * Views arrive already resolved by the subclass; _localFieldCount sizes the base class's
   * observed-field slots.
   */
  protected LayoutOnRideBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCall, ImageView ivUserImage,
      ProgressBar progressBarForDistance, CustomTextView tvCollected, CustomTextView tvKm,
      CustomTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCall = ivCall;
    this.ivUserImage = ivUserImage;
    this.progressBarForDistance = progressBarForDistance;
    this.tvCollected = tvCollected;
    this.tvKm = tvKm;
    this.tvName = tvName;
  }

  /**
   * Inflates detached, with no parent, through the default binding component.
   */
  public static LayoutOnRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutOnRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutOnRideBinding>inflate(inflater, R.layout.layout_on_ride, null, false, bindingComponent);
  }
  /**
   * root only supplies layout parameters unless attachToRoot is true, per LayoutInflater.
   */
  public static LayoutOnRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutOnRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutOnRideBinding>inflate(inflater, R.layout.layout_on_ride, root, attachToRoot, bindingComponent);
  }
  /**
   * Wraps an already inflated layout_on_ride view instead of inflating a new one.
   */
  public static LayoutOnRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutOnRideBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutOnRideBinding)bind(bindingComponent, view, R.layout.layout_on_ride);
  }
}
