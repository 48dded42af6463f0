/*
 * Gives typed fields for the activity_earning_detail layout: an included transparent-toolbar
 * binding, two LinearLayouts, a RecyclerView, seven text views and a plain View. The constructor
 * stores each reference and links the toolbar binding as a contained child with
 * setContainedBinding, so it takes part in this binding's rebind cycle. The static inflate
 * overloads create the layout through DataBindingUtil, the bind overloads wrap an existing view of
 * it, and overloads without a DataBindingComponent fall back to the default one.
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
import android.widget.LinearLayout;

import com.zalvito.driver.R;
import com.common.widget.CustomTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityEarningDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTransparentToolbarBinding included;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomTextView tvCash;

  @NonNull
  public final CustomTextView tvCredit;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvOnlineTime;

  @NonNull
  public final CustomTextView tvTotal;

  @NonNull
  public final CustomTextView tvTotalTrips;

  /**
   * Typed only as View, so callers get no widget methods from this field without a cast.
   */
  @NonNull
  public final View viewHolder;

  /**
   * A subclass supplies every view, already located in the tree; _localFieldCount passes to
   * ViewDataBinding unchanged.
   */
  protected ActivityEarningDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutTransparentToolbarBinding included, LinearLayout llMain,
      LinearLayout llToolBar, RecyclerView recycler, CustomTextView tvCash, CustomTextView tvCredit,
      CustomTextView tvDate, CustomTextView tvName, CustomTextView tvOnlineTime,
      CustomTextView tvTotal, CustomTextView tvTotalTrips, View viewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    // Must follow the assignment above, since it links the toolbar object now held in included.
    setContainedBinding(this.included);
    this.llMain = llMain;
    this.llToolBar = llToolBar;
    this.recycler = recycler;
    this.tvCash = tvCash;
    this.tvCredit = tvCredit;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvOnlineTime = tvOnlineTime;
    this.tvTotal = tvTotal;
    this.tvTotalTrips = tvTotalTrips;
    this.viewHolder = viewHolder;
  }

  @NonNull
  public static ActivityEarningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEarningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the tree is added to root; otherwise root at most provides layout
    // parameters.
    return (ActivityEarningDetailBinding)DataBindingUtil.<ActivityEarningDetailBinding>inflate(inflater, R.layout.activity_earning_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEarningDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEarningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with the toolbar inside the same tree.
    return (ActivityEarningDetailBinding)DataBindingUtil.<ActivityEarningDetailBinding>inflate(inflater, R.layout.activity_earning_detail, null, false, component);
  }

  public static ActivityEarningDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEarningDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id selects which binding class ViewDataBinding builds for view.
    return (ActivityEarningDetailBinding)bind(component, view, R.layout.activity_earning_detail);
  }
}
