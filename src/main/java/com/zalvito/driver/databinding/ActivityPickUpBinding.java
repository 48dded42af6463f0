/*
 * Gives typed access to the activity_pick_up layout. It holds the binding of an included pick-up
 * bottom sheet, a direction ImageView, a pickup LinearLayout and a pickup-address CustomTextView.
 * The protected constructor stores these views and registers the included binding as contained in
 * this one, so rebinds requested by the bottom sheet go through this binding. The factory
 * overloads without a component pass DataBindingUtil's default component. Every path ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_pick_up.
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
import android.widget.LinearLayout;

import com.zalvito.driver.R;
import com.common.widget.CustomTextView;

/**
 * Binding for activity_pick_up, with the included pick-up bottom sheet.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityPickUpBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBottomSheetPickUpBinding includedBottomSheet;

  @NonNull
  public final ImageView ivDirectionPickup;

  @NonNull
  public final LinearLayout linPickup;

  @NonNull
  public final CustomTextView tvPickupAddress;

  /**
   * Parameters are ordered by field name; ActivityPickUpBindingImpl passes a local field count of
   * 1 for the included binding.
   */
  protected ActivityPickUpBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutBottomSheetPickUpBinding includedBottomSheet,
      ImageView ivDirectionPickup, LinearLayout linPickup, CustomTextView tvPickupAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBottomSheet = includedBottomSheet;
    // Reads the field just assigned, so it must come after it; afterwards the bottom sheet's
    // rebind requests are passed up to this binding.
    setContainedBinding(this.includedBottomSheet);
    this.ivDirectionPickup = ivDirectionPickup;
    this.linPickup = linPickup;
    this.tvPickupAddress = tvPickupAddress;
  }

  @NonNull
  public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; otherwise identical to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only provides layout parameters; the cast narrows the generic
    // result.
    return (ActivityPickUpBinding)DataBindingUtil.<ActivityPickUpBinding>inflate(inflater, R.layout.activity_pick_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment, so the caller must add the returned root to a container.
    return (ActivityPickUpBinding)DataBindingUtil.<ActivityPickUpBinding>inflate(inflater, R.layout.activity_pick_up, null, false, component);
  }

  public static ActivityPickUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPickUpBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the base class which binding class to build for this view.
    return (ActivityPickUpBinding)bind(component, view, R.layout.activity_pick_up);
  }
}
