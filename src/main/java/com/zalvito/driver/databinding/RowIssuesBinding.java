/*
 * Gives typed access to the one text view of the row_issues layout, together with the static
 * factories that produce a binding for it. The inflate overloads all end in
 * DataBindingUtil.inflate with R.layout.row_issues. The shorter forms supply the default component
 * or a null parent, with no attachment. The bind overloads instead wrap a view that is already
 * inflated.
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
 * Binding for row_issues: the title of one issue.
 */
public abstract class RowIssuesBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvTitle;

  /**
   * tvTitle is assigned only here and stays fixed for the binding's life.
   */
  protected RowIssuesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowIssuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static RowIssuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RowIssuesBinding>inflate(inflater, R.layout.row_issues, root, attachToRoot, component);
  }

  @NonNull
  public static RowIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not applied until
   * the view is placed in a container.
   */
  @NonNull
  public static RowIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RowIssuesBinding>inflate(inflater, R.layout.row_issues, null, false, component);
  }

  public static RowIssuesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from row_issues rather than creating a new one.
   */
  public static RowIssuesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (RowIssuesBinding)bind(component, view, R.layout.row_issues);
  }
}
