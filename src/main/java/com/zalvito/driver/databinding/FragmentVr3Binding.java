/*
 * Holds typed references to the five document rows and done button of R.layout.fragment_vr3, and
 * offers static inflate and bind entry points. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and defer to the forms passing the layout id to
 * DataBindingUtil.inflate or ViewDataBinding.bind. The subclass fills the final fields through the
 * protected constructor, whose argument order alone ties each CustomTextView field to its view.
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

import com.zalvito.driver.R;
import com.common.widget.CustomButton;
import com.common.widget.CustomTextView;

/**
 * Binding for fragment_vr3: the five document rows and the done button.
 */
public abstract class FragmentVr3Binding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnDone;

  /**
   * The five CustomTextView fields share one type, so a misordered constructor argument would
   * compile and show the wrong row.
   */
  @NonNull
  public final CustomTextView tvDriverLicense;

  @NonNull
  public final CustomTextView tvDriverPhoto;

  @NonNull
  public final CustomTextView tvVehicleInsurance;

  @NonNull
  public final CustomTextView tvVehiclePermit;

  @NonNull
  public final CustomTextView tvVehicleRegistration;

  /**
   * View parameters follow alphabetical field order, not the on-screen order;
   * FragmentVr3BindingImpl passes slots 6, 2, 1, 4, 5 and 3 to match it.
   */
  protected FragmentVr3Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnDone, CustomTextView tvDriverLicense,
      CustomTextView tvDriverPhoto, CustomTextView tvVehicleInsurance,
      CustomTextView tvVehiclePermit, CustomTextView tvVehicleRegistration) {
    // _localFieldCount is the number of observable fields tracked; 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.tvDriverLicense = tvDriverLicense;
    this.tvDriverPhoto = tvDriverPhoto;
    this.tvVehicleInsurance = tvVehicleInsurance;
    this.tvVehiclePermit = tvVehiclePermit;
    this.tvVehicleRegistration = tvVehicleRegistration;
  }

  @NonNull
  public static FragmentVr3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVr3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil creates the binding for this layout id; the type argument fixes the return
    // type.
    return DataBindingUtil.<FragmentVr3Binding>inflate(inflater, R.layout.fragment_vr3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVr3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVr3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent without attachment returns a detached tree.
    return DataBindingUtil.<FragmentVr3Binding>inflate(inflater, R.layout.fragment_vr3, null, false, component);
  }

  public static FragmentVr3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVr3Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Cast from bind's base type; the view must be the root of a fragment_vr3 tree, since the
    // layout id selects the class.
    return (FragmentVr3Binding)bind(component, view, R.layout.fragment_vr3);
  }
}
