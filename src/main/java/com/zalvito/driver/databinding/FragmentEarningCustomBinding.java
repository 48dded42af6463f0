/*
 * Holds references to the views of the fragment_earning_custom layout. These are linDateSelector,
 * text views for start date, end date, total, name, cash, credit, online time and total trips, a
 * plain View named viewHolder, and a RecyclerView. The inflate overloads produce the binding by
 * inflating that layout through DataBindingUtil. The bind overloads attach it to a view already
 * inflated from the layout. Each reference is final and is assigned once in the constructor, so a
 * binding keeps pointing at the same views.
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

public abstract class FragmentEarningCustomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linDateSelector;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomTextView tvCash;

  @NonNull
  public final CustomTextView tvCredit;

  @NonNull
  public final CustomTextView tvEndDate;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvOnlineTime;

  @NonNull
  public final CustomTextView tvStartDate;

  @NonNull
  public final CustomTextView tvTotal;

  @NonNull
  public final CustomTextView tvTotalTrips;

  @NonNull
  public final View viewHolder;

  /**
   * The views arrive already found by the subclass. The base class receives the root and the local
   * field count.
   */
  protected FragmentEarningCustomBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linDateSelector, RecyclerView recycler,
      CustomTextView tvCash, CustomTextView tvCredit, CustomTextView tvEndDate,
      CustomTextView tvName, CustomTextView tvOnlineTime, CustomTextView tvStartDate,
      CustomTextView tvTotal, CustomTextView tvTotalTrips, View viewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linDateSelector = linDateSelector;
    this.recycler = recycler;
    this.tvCash = tvCash;
    this.tvCredit = tvCredit;
    this.tvEndDate = tvEndDate;
    this.tvName = tvName;
    this.tvOnlineTime = tvOnlineTime;
    this.tvStartDate = tvStartDate;
    this.tvTotal = tvTotal;
    this.tvTotalTrips = tvTotalTrips;
    this.viewHolder = viewHolder;
  }

  @NonNull
  public static FragmentEarningCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEarningCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated view is added to root, and the binding for the new
    // layout is still returned rather than the parent.
    return (FragmentEarningCustomBinding) DataBindingUtil.<FragmentEarningCustomBinding>inflate(
        inflater, R.layout.fragment_earning_custom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEarningCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEarningCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller gets a detached root view and must add it to a container.
    return (FragmentEarningCustomBinding) DataBindingUtil.<FragmentEarningCustomBinding>inflate(
        inflater, R.layout.fragment_earning_custom, null, false, component);
  }

  public static FragmentEarningCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEarningCustomBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view; the layout id must match the layout the view came from.
    return (FragmentEarningCustomBinding)bind(component, view, R.layout.fragment_earning_custom);
  }
}
