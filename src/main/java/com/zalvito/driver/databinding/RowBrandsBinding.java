/*
 * Holds typed references to the row_brands views, a FrameLayout and two ImageViews, and supplies
 * static factories for that layout. Inflate overloads call DataBindingUtil.inflate with
 * R.layout.row_brands. Bind overloads call the inherited bind with the same id and cast the
 * library's result to this type. Without a component argument,
 * DataBindingUtil.getDefaultComponent() is used.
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
import android.widget.ImageView;

import com.zalvito.driver.R;

public abstract class RowBrandsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivImage;

  /**
   * Declared as an ImageView, so it takes images rather than text.
   */
  @NonNull
  public final ImageView tvChecked;

  /**
   * A subclass supplies the three views in this order: frame, ivImage, tvChecked.
   */
  protected RowBrandsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frame, ImageView ivImage, ImageView tvChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.ivImage = ivImage;
    this.tvChecked = tvChecked;
  }

  @NonNull
  public static RowBrandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout parameters, and attachToRoot decides whether the inflated view
   * is added to it.
   */
  @NonNull
  public static RowBrandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RowBrandsBinding)DataBindingUtil.inflate(inflater, R.layout.row_brands, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return (RowBrandsBinding)DataBindingUtil.inflate(inflater, R.layout.row_brands, null, false, bindingComponent);
  }

  public static RowBrandsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from row_brands, since that id picks the binding the library returns.
   */
  public static RowBrandsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (RowBrandsBinding)bind(bindingComponent, view, R.layout.row_brands);
  }
}
