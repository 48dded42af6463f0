/*
 * Gives typed access to the activity_on_ride layout. It holds the binding of an included
 * bottom-sheet layout, a direction ImageView, a pickup LinearLayout and a drop-off CustomTextView.
 * The protected constructor stores the views and links the included binding to this one, so
 * rebinds requested by the bottom sheet go through this binding. The factory overloads without a
 * component pass DataBindingUtil's default component. Every path ends in DataBindingUtil.inflate
 * or ViewDataBinding.bind with R.layout.activity_on_ride.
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
 * Binding for activity_on_ride, with the included drop-off bottom sheet.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityOnRideBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBottomSheetOnRideBinding includedBottomSheet;

  @NonNull
  public final ImageView ivDirectionPickup;

  @NonNull
  public final LinearLayout linPickup;

  @NonNull
  public final CustomTextView tvDropOffLocation;

  /**
   * Parameters are ordered by field name; ActivityOnRideBindingImpl passes a local field count of
   * 1 for the included binding.
   */
  protected ActivityOnRideBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutBottomSheetOnRideBinding includedBottomSheet,
      ImageView ivDirectionPickup, LinearLayout linPickup, CustomTextView tvDropOffLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBottomSheet = includedBottomSheet;
    // Must follow the field assignment because it reads the field; after it, a rebind requested by
    // the bottom sheet is passed up to this binding.
    setContainedBinding(this.includedBottomSheet);
    this.ivDirectionPickup = ivDirectionPickup;
    this.linPickup = linPickup;
    this.tvDropOffLocation = tvDropOffLocation;
  }

  @NonNull
  public static ActivityOnRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; otherwise identical to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the cast narrows the
    // generic result.
    return (ActivityOnRideBinding)DataBindingUtil.<ActivityOnRideBinding>inflate(inflater, R.layout.activity_on_ride, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container.
    return (ActivityOnRideBinding)DataBindingUtil.<ActivityOnRideBinding>inflate(inflater, R.layout.activity_on_ride, null, false, component);
  }

  public static ActivityOnRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOnRideBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id selects which binding class the base class constructs for the view.
    return (ActivityOnRideBinding)bind(component, view, R.layout.activity_on_ride);
  }
}
