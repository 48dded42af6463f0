/*
 * Holds typed references to the vehicle-type list and next button of R.layout.fragment_vr1, and
 * offers static inflate and bind entry points. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and defer to the forms passing the layout id to
 * DataBindingUtil.inflate or ViewDataBinding.bind; the subclass sets both fields through the
 * protected constructor.
 */
package com.zalvito.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvito.driver.R;
import com.common.widget.CustomButton;

/**
 * Binding for fragment_vr1: the vehicle type list and the next button.
 */
public abstract class FragmentVr1Binding extends ViewDataBinding {
  /**
   * Set once in the constructor and final.
   */
  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views arrive in field order, btnNext then recyclerView; the subclass passes slots 2 and 1.
   */
  protected FragmentVr1Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnNext, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentVr1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVr1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil creates the binding tied to this layout id; the type argument fixes the
    // result type.
    return DataBindingUtil.<FragmentVr1Binding>inflate(inflater, R.layout.fragment_vr1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVr1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVr1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent, no attach: the tree is returned detached.
    return DataBindingUtil.<FragmentVr1Binding>inflate(inflater, R.layout.fragment_vr1, null, false, component);
  }

  public static FragmentVr1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVr1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Cast from bind's base type; the view must be the root of a fragment_vr1 tree, since the
    // layout id selects the class.
    return (FragmentVr1Binding)bind(component, view, R.layout.fragment_vr1);
  }
}
