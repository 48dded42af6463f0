/*
 * Holds the five views of one row_vehicle_types row: two ImageViews and three CustomTextViews. All
 * inflate overloads go through DataBindingUtil.inflate with R.layout.row_vehicle_types, and both
 * bind overloads go through ViewDataBinding.bind on an existing view. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. When no parent is given, the row is inflated
 * detached. The concrete subclass finds the views and passes them to the constructor.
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
import com.common.widget.CustomTextView;

/**
 * Binding for row_vehicle_types: the type icon, name, description and seats, and the check mark.
 */
public abstract class RowVehicleTypesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvSeats;

  @NonNull
  public final CustomTextView tvType;

  /**
   * Argument order is alphabetical by field name, not the order the views appear in the layout. A
   * subclass must pass ivChecked first and tvType last.
   */
  protected RowVehicleTypesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChecked, ImageView ivIcon, CustomTextView tvDescription,
      CustomTextView tvSeats, CustomTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvSeats = tvSeats;
    this.tvType = tvType;
  }

  @NonNull
  public static RowVehicleTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowVehicleTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only provides layout parameters, and the caller adds the
    // row later, as a RecyclerView adapter must.
    return DataBindingUtil.<RowVehicleTypesBinding>inflate(inflater, R.layout.row_vehicle_types, root, attachToRoot, component);
  }

  @NonNull
  public static RowVehicleTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowVehicleTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the returned root has no container yet.
    return DataBindingUtil.<RowVehicleTypesBinding>inflate(inflater, R.layout.row_vehicle_types, null, false, component);
  }

  public static RowVehicleTypesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowVehicleTypesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // bind creates the binding registered for this layout id for the view, which is why the cast
    // to RowVehicleTypesBinding holds.
    return (RowVehicleTypesBinding)bind(component, view, R.layout.row_vehicle_types);
  }
}
