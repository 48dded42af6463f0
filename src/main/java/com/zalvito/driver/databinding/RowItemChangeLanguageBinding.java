/*
 * Gives typed access to the tick image and the title text of the row_item_change_language layout,
 * plus static factories for the binding. The inflate overloads all funnel into
 * DataBindingUtil.inflate with R.layout.row_item_change_language, adding the default component or
 * a null, unattached parent where the caller omits them. The bind overloads wrap a view that is
 * already inflated. Both fields are set once in the protected constructor.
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
 * Binding for row_item_change_language: the language name and its tick.
 */
public abstract class RowItemChangeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * ivTick comes before tvTitle here, and the subclass must pass the views in that order even
   * though its id slots run the other way.
   */
  protected RowItemChangeLanguageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTick, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTick = ivTick;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowItemChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller adds the returned
   * root.
   */
  @NonNull
  public static RowItemChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RowItemChangeLanguageBinding>inflate(inflater, R.layout.row_item_change_language, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so parent-based layout parameters are not applied when the view is
   * inflated.
   */
  @NonNull
  public static RowItemChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RowItemChangeLanguageBinding>inflate(inflater, R.layout.row_item_change_language, null, false, component);
  }

  public static RowItemChangeLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from row_item_change_language and wraps it, without inflating
   * anything.
   */
  public static RowItemChangeLanguageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (RowItemChangeLanguageBinding)bind(component, view, R.layout.row_item_change_language);
  }
}
