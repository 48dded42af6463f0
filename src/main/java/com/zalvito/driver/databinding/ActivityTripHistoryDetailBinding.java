/*
 * Typed binding for the trip history detail screen. It holds the included toolbar binding plus
 * sixteen views: one ImageView, three LinearLayouts and twelve CustomTextViews. The class holds
 * references only and sets no text or images itself. The protected constructor receives every view
 * from a subclass in a fixed parameter order. Static inflate and bind overloads fix the layout to
 * activity_trip_history_detail and use DataBindingUtil's default component when none is passed.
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
import android.widget.LinearLayout;

import com.zalvito.driver.R;
import com.common.widget.CustomTextView;

/**
 * Binding for activity_trip_history_detail: the toolbar, the fare breakdown and the trip summary.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityTripHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTransparentToolbarBinding included;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final LinearLayout llDistDuration;

  @NonNull
  public final LinearLayout llMain;

  /**
   * llToolBar is a plain LinearLayout reference, separate from the included toolbar binding held
   * in the included field.
   */
  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final CustomTextView tvAmount;

  @NonNull
  public final CustomTextView tvCabFare;

  @NonNull
  public final CustomTextView tvDateTime;

  @NonNull
  public final CustomTextView tvDiscount;

  @NonNull
  public final CustomTextView tvDistance;

  @NonNull
  public final CustomTextView tvDropOffLocation;

  @NonNull
  public final CustomTextView tvDuration;

  @NonNull
  public final CustomTextView tvHelp;

  @NonNull
  public final CustomTextView tvPickUpLocation;

  @NonNull
  public final CustomTextView tvServiceTax;

  @NonNull
  public final CustomTextView tvTotal;

  @NonNull
  public final CustomTextView tvTripFare;

  /**
   * Twelve parameters share the CustomTextView type, so a swapped pair in the subclass call would
   * still compile and put the wrong view in a field. Keep the order as declared.
   */
  protected ActivityTripHistoryDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutTransparentToolbarBinding included, ImageView ivMap,
      LinearLayout llDistDuration, LinearLayout llMain, LinearLayout llToolBar,
      CustomTextView tvAmount, CustomTextView tvCabFare, CustomTextView tvDateTime,
      CustomTextView tvDiscount, CustomTextView tvDistance, CustomTextView tvDropOffLocation,
      CustomTextView tvDuration, CustomTextView tvHelp, CustomTextView tvPickUpLocation,
      CustomTextView tvServiceTax, CustomTextView tvTotal, CustomTextView tvTripFare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    // Needs the field set first. Afterwards, the toolbar's rebind requests go through this binding
    // instead of running on their own.
    setContainedBinding(this.included);
    this.ivMap = ivMap;
    this.llDistDuration = llDistDuration;
    this.llMain = llMain;
    this.llToolBar = llToolBar;
    this.tvAmount = tvAmount;
    this.tvCabFare = tvCabFare;
    this.tvDateTime = tvDateTime;
    this.tvDiscount = tvDiscount;
    this.tvDistance = tvDistance;
    this.tvDropOffLocation = tvDropOffLocation;
    this.tvDuration = tvDuration;
    this.tvHelp = tvHelp;
    this.tvPickUpLocation = tvPickUpLocation;
    this.tvServiceTax = tvServiceTax;
    this.tvTotal = tvTotal;
    this.tvTripFare = tvTripFare;
  }

  @NonNull
  public static ActivityTripHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTripHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the new hierarchy is added to root; with false, root is used only
    // for layout params.
    return (ActivityTripHistoryDetailBinding)DataBindingUtil.<ActivityTripHistoryDetailBinding>inflate(inflater, R.layout.activity_trip_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTripHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTripHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and false: the hierarchy returns detached and the caller places it.
    return (ActivityTripHistoryDetailBinding)DataBindingUtil.<ActivityTripHistoryDetailBinding>inflate(inflater, R.layout.activity_trip_history_detail, null, false, component);
  }

  public static ActivityTripHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTripHistoryDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an activity_trip_history_detail hierarchy.
    return (ActivityTripHistoryDetailBinding)bind(component, view, R.layout.activity_trip_history_detail);
  }
}
