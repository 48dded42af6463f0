/*
 * Gives typed access to five views of the activity_change_language layout: a continue button, a
 * logo, a footer, a language list and a fare text. The static inflate overloads create the layout
 * through DataBindingUtil, while the bind overloads wrap a view tree already inflated from it.
 * Each overload without a DataBindingComponent passes DataBindingUtil.getDefaultComponent() and
 * then defers to its fuller sibling. A concrete subclass finds the views and hands them to the
 * protected constructor.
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
import android.widget.LinearLayout;

import com.zalvito.driver.R;
import com.common.widget.CustomButton;
import com.common.widget.CustomTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityChangeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnContinue;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout linFooter;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final CustomTextView tvFare;

  /**
   * Only a subclass calls this, after locating the views; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityChangeLanguageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnContinue, ImageView ivLogo, LinearLayout linFooter,
      RecyclerView rvLanguage, CustomTextView tvFare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ivLogo = ivLogo;
    this.linFooter = linFooter;
    this.rvLanguage = rvLanguage;
    this.tvFare = tvFare;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new tree is added to root; with false, root only lends layout
    // parameters and may be null.
    return (ActivityChangeLanguageBinding)DataBindingUtil.<ActivityChangeLanguageBinding>inflate(inflater, R.layout.activity_change_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the returned root view carries no parent layout parameters
    // until it is added somewhere.
    return (ActivityChangeLanguageBinding)DataBindingUtil.<ActivityChangeLanguageBinding>inflate(inflater, R.layout.activity_change_language, null, false, component);
  }

  public static ActivityChangeLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangeLanguageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Hands the layout id to ViewDataBinding so it builds the binding class registered for this
    // layout around view.
    return (ActivityChangeLanguageBinding)bind(component, view, R.layout.activity_change_language);
  }
}
