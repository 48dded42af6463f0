/*
 * Backs the issue list screen. The concrete subclass passes in the toolbar binding and the
 * RecyclerView. The static inflate and bind overloads create or wrap one for
 * R.layout.activity_issue_list, and those without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.zalvito.driver.R;

/**
 * Binding for activity_issue_list: the toolbar and the list of help topics.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityIssueListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTransparentToolbarBinding included;

  @NonNull
  public final RecyclerView rvIssue;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass passes 1, one observed field
   * for the toolbar.
   */
  protected ActivityIssueListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutTransparentToolbarBinding included, RecyclerView rvIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    // Registers the toolbar binding as contained in this one. This must follow the assignment,
    // since it reads the field.
    setContainedBinding(this.included);
    this.rvIssue = rvIssue;
  }

  @NonNull
  public static ActivityIssueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIssueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated view to root. When it is false, root still supplies the
    // layout parameters.
    return (ActivityIssueListBinding)DataBindingUtil.<ActivityIssueListBinding>inflate(inflater, R.layout.activity_issue_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIssueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIssueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the view is inflated detached and the caller must add it.
    return (ActivityIssueListBinding)DataBindingUtil.<ActivityIssueListBinding>inflate(inflater, R.layout.activity_issue_list, null, false, component);
  }

  public static ActivityIssueListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityIssueListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects the root view of an activity_issue_list layout.
    return (ActivityIssueListBinding)bind(component, view, R.layout.activity_issue_list);
  }
}
