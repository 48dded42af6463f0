/*
 * Holds typed references to eight id-tagged views of R.layout.fragment_vr2 and offers static ways
 * to inflate that layout or bind a tree already inflated from it. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and call the forms that hand the layout id to
 * DataBindingUtil.inflate or ViewDataBinding.bind. The concrete subclass fills every final field
 * through the protected constructor, so the order of its arguments decides which view each field
 * holds.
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
import android.widget.ImageView;

import com.zalvito.driver.R;
import com.common.widget.CustomButton;
import com.common.widget.CustomEditText;
import com.zalvito.driver.widgets.ColorSeekBar;

/**
 * Binding for fragment_vr2: the brand list, the model and year fields, the body and interior
 * colour bars, the car photo with its upload icon and the next button.
 */
public abstract class FragmentVr2Binding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnNext;

  /**
   * cpBodyColor and cpInteriorColor share the ColorSeekBar type, as do etModel and etYear and the
   * two ImageViews, so only argument position tells them apart.
   */
  @NonNull
  public final ColorSeekBar cpBodyColor;

  @NonNull
  public final ColorSeekBar cpInteriorColor;

  @NonNull
  public final CustomEditText etModel;

  @NonNull
  public final CustomEditText etYear;

  @NonNull
  public final ImageView ivCarImage;

  @NonNull
  public final ImageView ivUploadImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * View parameters follow alphabetical field order; same-typed pairs would still compile if
   * swapped, leaving, for example, etModel pointing at the year field.
   */
  protected FragmentVr2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnNext, ColorSeekBar cpBodyColor,
      ColorSeekBar cpInteriorColor, CustomEditText etModel, CustomEditText etYear,
      ImageView ivCarImage, ImageView ivUploadImage, RecyclerView recyclerView) {
    // _localFieldCount counts observable fields the subclass tracks; FragmentVr2BindingImpl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cpBodyColor = cpBodyColor;
    this.cpInteriorColor = cpInteriorColor;
    this.etModel = etModel;
    this.etYear = etYear;
    this.ivCarImage = ivCarImage;
    this.ivUploadImage = ivUploadImage;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentVr2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters; with true the tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVr2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates the layout and returns its binding; the type argument fixes the
    // return type.
    return DataBindingUtil.<FragmentVr2Binding>inflate(inflater, R.layout.fragment_vr2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVr2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVr2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent without attachment leaves the tree detached with no parent layout parameters.
    return DataBindingUtil.<FragmentVr2Binding>inflate(inflater, R.layout.fragment_vr2, null, false, component);
  }

  public static FragmentVr2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVr2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast narrows bind's base type; the view must be the root of a fragment_vr2 tree, since
    // the layout id selects the class.
    return (FragmentVr2Binding)bind(component, view, R.layout.fragment_vr2);
  }
}
