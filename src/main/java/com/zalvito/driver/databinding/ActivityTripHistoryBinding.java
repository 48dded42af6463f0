/*
 * Typed binding for the trip history screen. It exposes the included toolbar binding and four
 * views as final fields: a title, a list, an error text and a progress bar. The subclass maps
 * these from the inflated tree and passes them to the protected constructor in parameter order.
 * Static inflate and bind overloads fix the layout to activity_trip_history and fall back to
 * DataBindingUtil's default component when none is given.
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
import android.widget.ProgressBar;

import com.zalvito.driver.R;
import com.common.widget.CustomTextView;

/**
 * Binding for activity_trip_history: the toolbar, the title, the trip list and its empty and loading views.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityTripHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTransparentToolbarBinding included;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomTextView tvError;

  @NonNull
  public final CustomTextView tvTitle;

  protected ActivityTripHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutTransparentToolbarBinding included, ProgressBar progressBar,
      RecyclerView recycler, CustomTextView tvError, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    // Must follow the assignment above. setContainedBinding makes the toolbar binding route its
    // rebind requests through this one, so a toolbar change schedules this binding's pass.
    setContainedBinding(this.included);
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the new hierarchy is added to root; with false, root is used only
    // for layout params.
    return (ActivityTripHistoryBinding)DataBindingUtil.<ActivityTripHistoryBinding>inflate(inflater, R.layout.activity_trip_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and false: the hierarchy comes back detached for the caller to place.
    return (ActivityTripHistoryBinding)DataBindingUtil.<ActivityTripHistoryBinding>inflate(inflater, R.layout.activity_trip_history, null, false, component);
  }

  public static ActivityTripHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTripHistoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an activity_trip_history hierarchy.
    return (ActivityTripHistoryBinding)bind(component, view, R.layout.activity_trip_history);
  }
}
