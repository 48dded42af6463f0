/*
 * Holds the views of the activity_documents layout: four LinearLayout rows and an included
 * transparent-toolbar binding. Unlike the plain view fields, the toolbar is itself a binding, and
 * the constructor links it to this one with setContainedBinding. The static inflate overloads
 * create the layout through DataBindingUtil, and the bind overloads wrap an existing view of it;
 * those lacking a DataBindingComponent forward with the default one.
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

import com.zalvito.driver.R;

@SuppressWarnings("unchecked")
public abstract class ActivityDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTransparentToolbarBinding included;

  @NonNull
  public final LinearLayout llDriverLicence;

  @NonNull
  public final LinearLayout llVehicleInsurance;

  @NonNull
  public final LinearLayout llVehiclePermit;

  @NonNull
  public final LinearLayout llVehicleRegistration;

  protected ActivityDocumentsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutTransparentToolbarBinding included, LinearLayout llDriverLicence,
      LinearLayout llVehicleInsurance, LinearLayout llVehiclePermit,
      LinearLayout llVehicleRegistration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    // Makes this binding the container of the toolbar binding, tying the toolbar's rebinds to this
    // one; the field must be assigned first.
    setContainedBinding(this.included);
    this.llDriverLicence = llDriverLicence;
    this.llVehicleInsurance = llVehicleInsurance;
    this.llVehiclePermit = llVehiclePermit;
    this.llVehicleRegistration = llVehicleRegistration;
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root may still supply layout parameters without receiving the tree.
    return (ActivityDocumentsBinding)DataBindingUtil.<ActivityDocumentsBinding>inflate(inflater, R.layout.activity_documents, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The included toolbar is inflated as part of the same tree.
    return (ActivityDocumentsBinding)DataBindingUtil.<ActivityDocumentsBinding>inflate(inflater, R.layout.activity_documents, null, false, component);
  }

  public static ActivityDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDocumentsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // ViewDataBinding uses the layout id to choose the binding class for view.
    return (ActivityDocumentsBinding)bind(component, view, R.layout.activity_documents);
  }
}
