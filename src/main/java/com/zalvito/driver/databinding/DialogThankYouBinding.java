/*
 * Exposes the done button of dialog_thank_you along with static factories for the binding.
 * Inflating goes through DataBindingUtil.inflate with R.layout.dialog_thank_you, using either the
 * given DataBindingComponent or DataBindingUtil.getDefaultComponent(). Binding an existing view
 * goes through ViewDataBinding's protected bind with the same layout id, followed by a cast.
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
import com.common.widget.CustomButton;

/**
 * Binding for dialog_thank_you: the done button under the thank-you text.
 */
public abstract class DialogThankYouBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnDone;

  /**
   * The base class stores the root view and the count of observed local fields; btnDone is
   * assigned once and never changes.
   */
  protected DialogThankYouBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
  }

  @NonNull
  public static DialogThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true, root must be non-null to receive the new tree; if it is false, root
    // only shapes the layout params.
    return DataBindingUtil.<DialogThankYouBinding>inflate(inflater, R.layout.dialog_thank_you, root, attachToRoot, component);
  }

  @NonNull
  public static DialogThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and false, the returned root is unattached until the caller adds it.
    return DataBindingUtil.<DialogThankYouBinding>inflate(inflater, R.layout.dialog_thank_you, null, false, component);
  }

  public static DialogThankYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogThankYouBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast requires a root view of dialog_thank_you; other views yield a different or missing
    // binding.
    return (DialogThankYouBinding)bind(component, view, R.layout.dialog_thank_you);
  }
}
