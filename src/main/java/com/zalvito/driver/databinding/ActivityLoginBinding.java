/*
 * Its eight view fields are final and set once, from what the concrete subclass passes to the
 * constructor. The static inflate overloads go through DataBindingUtil.inflate with
 * R.layout.activity_login, while bind wraps a root that is already inflated. The overloads without
 * a component argument fall back to DataBindingUtil.getDefaultComponent().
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
import com.common.widget.CustomButton;
import com.common.widget.CustomEditText;
import com.zalvito.driver.widgets.CustomTextInputLayout;

/**
 * Binding for activity_login: the email and password fields with their icons and the two buttons.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnBecomeDriver;

  @NonNull
  public final CustomButton btnGo;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final CustomEditText etPassword;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final CustomTextInputLayout tilEmail;

  @NonNull
  public final CustomTextInputLayout tilPassword;

  /**
   * There is no included layout here, so there is no contained binding to register; the subclass
   * passes a local field count of 0.
   */
  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnBecomeDriver, CustomButton btnGo,
      CustomEditText etEmail, CustomEditText etPassword, ImageView ivEmail, ImageView ivPassword,
      CustomTextInputLayout tilEmail, CustomTextInputLayout tilPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBecomeDriver = btnBecomeDriver;
    this.btnGo = btnGo;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivEmail = ivEmail;
    this.ivPassword = ivPassword;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates activity_login under root and attaches it only when attachToRoot is true.
    return (ActivityLoginBinding)DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return (ActivityLoginBinding)DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an activity_login layout, since the cast expects that layout's
    // binding.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
