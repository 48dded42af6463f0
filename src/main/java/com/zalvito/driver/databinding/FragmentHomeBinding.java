/*
 * Exposes the home screen's views: a status text, an availability switch, a current-location image
 * and the binding of an included bottom-sheet layout. Static factories inflate
 * R.layout.fragment_home through DataBindingUtil or attach to an existing root of it. The
 * constructor links the included binding to this one. Callers can therefore treat the bottom sheet
 * as part of this binding for invalidation and lifecycle. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvito.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalvito.driver.R;
import com.common.widget.CustomTextView;

/**
 * Binding for fragment_home: the driver status with its availability switch, the current
 * location button and the included home bottom sheet; the map fragment is looked up through the
 * fragment manager.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The bottom sheet is a binding of its own and not a view; its views are reached through its
   * fields, and its root through getRoot().
   */
  @NonNull
  public final LayoutBottomSheetHomeBinding includedBottomSheet;

  @NonNull
  public final ImageView ivCurrentLoc;

  @NonNull
  public final SwitchCompat swAvailability;

  @NonNull
  public final CustomTextView tvDriverStatus;

  /**
   * _localFieldCount tells ViewDataBinding how many local fields it observes; the subclass passes
   * 1, for the included binding.
   */
  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutBottomSheetHomeBinding includedBottomSheet,
      ImageView ivCurrentLoc, SwitchCompat swAvailability, CustomTextView tvDriverStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBottomSheet = includedBottomSheet;
    // Registers this binding as the container of the bottom-sheet binding; it relies on the field
    // assigned just above, so the two lines must stay in this order.
    setContainedBinding(this.includedBottomSheet);
    this.ivCurrentLoc = ivCurrentLoc;
    this.swAvailability = swAvailability;
    this.tvDriverStatus = tvDriverStatus;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflating fragment_home also inflates the bottom-sheet layout it includes, and both bindings
    // are created together.
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and leaves the root unattached for the caller to add.
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of fragment_home for the cast to hold.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
