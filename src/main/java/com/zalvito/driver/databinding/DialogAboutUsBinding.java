/*
 * Gives typed access to the two text views in dialog_about_us and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Every inflate overload
 * ends in DataBindingUtil.inflate with R.layout.dialog_about_us. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). The bind overloads go through ViewDataBinding's
 * protected bind and cast the result, so the view passed in has to be the root of this layout.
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
import com.common.widget.CustomTextView;

/**
 * Binding for dialog_about_us: the version and build texts under the app name.
 */
public abstract class DialogAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvBuild;

  @NonNull
  public final CustomTextView tvVersion;

  /**
   * Subclasses pass in the views they have already found in the inflated tree; _localFieldCount
   * goes straight to ViewDataBinding as the number of observed local fields.
   */
  protected DialogAboutUsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView tvBuild, CustomTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBuild = tvBuild;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static DialogAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogAboutUsBinding>inflate(inflater, R.layout.dialog_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the inflated root detached and without parent
    // layout params, so the caller must add binding.getRoot() wherever it is shown.
    return DataBindingUtil.<DialogAboutUsBinding>inflate(inflater, R.layout.dialog_about_us, null, false, component);
  }

  public static DialogAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAboutUsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when the view came from dialog_about_us.
    return (DialogAboutUsBinding)bind(component, view, R.layout.dialog_about_us);
  }
}
