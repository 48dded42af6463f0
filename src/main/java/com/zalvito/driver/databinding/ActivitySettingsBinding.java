/*
 * Gives typed access to the activity_settings layout. It holds the binding of an included
 * transparent toolbar layout, a RelativeLayout for the language row and the CustomTextView inside
 * it. The protected constructor stores these and registers the toolbar binding as contained in
 * this one, so rebinds the toolbar requests are passed up to this binding. The factory overloads
 * without a component pass DataBindingUtil's default component. Every path ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_settings.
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
import android.widget.RelativeLayout;

import com.zalvito.driver.R;
import com.common.widget.CustomTextView;

/**
 * Binding for activity_settings: the toolbar and the language row.
 */
@SuppressWarnings("unchecked")
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTransparentToolbarBinding included;

  @NonNull
  public final RelativeLayout relLanguage;

  @NonNull
  public final CustomTextView tvLanguage;

  /**
   * Parameters are ordered by field name: the included toolbar binding, then the language row,
   * then its text.
   */
  protected ActivitySettingsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutTransparentToolbarBinding included, RelativeLayout relLanguage,
      CustomTextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    // Reads the field just assigned, so it must follow it; afterwards the toolbar's rebind
    // requests go through this binding.
    setContainedBinding(this.included);
    this.relLanguage = relLanguage;
    this.tvLanguage = tvLanguage;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; otherwise identical to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters; the cast narrows the generic
    // result.
    return (ActivitySettingsBinding)DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment, so the caller must add the returned root to a container.
    return (ActivitySettingsBinding)DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the base class which binding class to create for the given view.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
