/*
 * Holds the help screen's four mapped parts, which the concrete subclass supplies through the
 * constructor. Every inflate overload ends in DataBindingUtil.inflate with R.layout.activity_help,
 * while bind wraps a view that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.common.widget.CustomEditText;

/**
 * Binding for activity_help: the toolbar, the subject and message fields and the submit button.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CustomEditText etMessage;

  @NonNull
  public final LayoutTransparentToolbarBinding included;

  @NonNull
  public final CustomEditText tvSubject;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; the help subclass
   * passes 1, for the included toolbar.
   */
  protected ActivityHelpBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnSubmit, CustomEditText etMessage,
      LayoutTransparentToolbarBinding included, CustomEditText tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etMessage = etMessage;
    this.included = included;
    // Registers the toolbar binding as contained in this one. It comes after the assignment
    // because it reads the field.
    setContainedBinding(this.included);
    this.tvSubject = tvSubject;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityHelpBinding)DataBindingUtil.<ActivityHelpBinding>inflate(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root itself.
    return (ActivityHelpBinding)DataBindingUtil.<ActivityHelpBinding>inflate(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHelpBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an activity_help layout, and the result is that layout's
    // binding.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
