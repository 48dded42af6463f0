/*
 * Holds the two choice views of dialog_image_picker, camera and gallery, and supplies the
 * factories that produce this binding. The inflate overloads build the tree from
 * R.layout.dialog_image_picker with DataBindingUtil. The two-argument and four-argument inflate
 * overloads pass the caller's component through unchanged. The shorter forms substitute
 * DataBindingUtil.getDefaultComponent(). The bind forms turn a root view of this layout into the
 * binding without inflating anything.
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
 * Binding for dialog_image_picker: the camera and gallery choices.
 */
public abstract class DialogImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView camera;

  @NonNull
  public final CustomTextView gallery;

  /**
   * The camera and gallery views come in already found by the subclass; both fields are final and
   * set only here.
   */
  protected DialogImagePickerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView camera, CustomTextView gallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.gallery = gallery;
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Returns the binding and not the root view; the root is reached through getRoot().
    return DataBindingUtil.<DialogImagePickerBinding>inflate(inflater, R.layout.dialog_image_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the caller decides where the detached root goes.
    return DataBindingUtil.<DialogImagePickerBinding>inflate(inflater, R.layout.dialog_image_picker, null, false, component);
  }

  public static DialogImagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogImagePickerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses ViewDataBinding's protected bind with this layout id; the view must have been inflated
    // from dialog_image_picker for the cast to succeed.
    return (DialogImagePickerBinding)bind(component, view, R.layout.dialog_image_picker);
  }
}
