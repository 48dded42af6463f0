/*
 * Gives typed access to a single Toolbar that is the root of the transparent toolbar layout. The
 * static inflate and bind overloads resolve through DataBindingUtil with
 * R.layout.layout_transparent_toolbar, whose concrete subclass fills the toolbar field.
 */
package com.zalvito.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvito.driver.R;

public abstract class LayoutTransparentToolbarBinding extends ViewDataBinding {
  /**
   * The root view of the layout itself, not a child found inside it.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes the toolbar it mapped; _localFieldCount sizes the observed-field slots.
   */
  protected LayoutTransparentToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  public static LayoutTransparentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutTransparentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutTransparentToolbarBinding>inflate(inflater, R.layout.layout_transparent_toolbar, null, false, bindingComponent);
  }
  /**
   * With attachToRoot false, root only lends layout parameters, per LayoutInflater.
   */
  public static LayoutTransparentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutTransparentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutTransparentToolbarBinding>inflate(inflater, R.layout.layout_transparent_toolbar, root, attachToRoot, bindingComponent);
  }
  /**
   * Binds to an already inflated layout_transparent_toolbar view.
   */
  public static LayoutTransparentToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutTransparentToolbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutTransparentToolbarBinding)bind(bindingComponent, view, R.layout.layout_transparent_toolbar);
  }
}
