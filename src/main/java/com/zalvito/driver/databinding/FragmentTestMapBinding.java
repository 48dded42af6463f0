/*
 * Lets code inflate R.layout.fragment_test_map or bind a tree already inflated from it, returning
 * a binding that holds no view fields. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() to the forms that hand the layout id to
 * DataBindingUtil.inflate or ViewDataBinding.bind.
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

/**
 * Binding for fragment_test_map, whose only child is the map fragment, so it exposes no views.
 */
public abstract class FragmentTestMapBinding extends ViewDataBinding {
  /**
   * Only the base arguments are taken, as there are no views to store.
   */
  protected FragmentTestMapBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTestMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil builds the binding for this layout id; the type argument sets the return
    // type.
    return DataBindingUtil.<FragmentTestMapBinding>inflate(inflater, R.layout.fragment_test_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and false attach give a detached tree with no parent layout parameters.
    return DataBindingUtil.<FragmentTestMapBinding>inflate(inflater, R.layout.fragment_test_map, null, false, component);
  }

  public static FragmentTestMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTestMapBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Cast from the base type bind returns; the view must be the root of a fragment_test_map tree.
    return (FragmentTestMapBinding)bind(component, view, R.layout.fragment_test_map);
  }
}
