/*
 * Holds typed references to the map_layout views, the root FrameLayout and a plain View, and
 * offers static inflate and bind factories for that layout. Inflate overloads go through
 * DataBindingUtil.inflate with R.layout.map_layout. Bind overloads go through the inherited bind
 * with the same id and cast the library's result to this type. Calls without a component argument
 * use DataBindingUtil.getDefaultComponent().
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
import android.widget.FrameLayout;

import com.zalvito.driver.R;

public abstract class MapLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framelayoutMain;

  /**
   * Typed as a plain View, so a caller that needs a specific view class must cast it.
   */
  @NonNull
  public final View viewMap;

  protected MapLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout framelayoutMain, View viewMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayoutMain = framelayoutMain;
    this.viewMap = viewMap;
  }

  @NonNull
  public static MapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout parameters, and attachToRoot decides whether the new view is
   * added to it.
   */
  @NonNull
  public static MapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (MapLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.map_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and attachToRoot is false, so the caller adds the root to a hierarchy
   * itself.
   */
  @NonNull
  public static MapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (MapLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.map_layout, null, false, bindingComponent);
  }

  public static MapLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from map_layout, because the layout id passed along selects which binding
   * the library builds.
   */
  public static MapLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (MapLayoutBinding)bind(bindingComponent, view, R.layout.map_layout);
  }
}
