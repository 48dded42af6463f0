/*
 * Exposes the views of fragment_earning_weekly: an AppCompatSpinner named spinnerWeeks, text views
 * for total, name, cash, credit, online time and trip count, a plain View named viewHolder, and a
 * RecyclerView. In the inflate overloads, DataBindingUtil inflates the layout and the result is
 * cast to this type. The bind overloads wrap a view already inflated from it. Where no component
 * is given, the default from DataBindingUtil is used. The constructor sets every field once.
 */
package com.zalvito.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvito.driver.R;
import com.common.widget.CustomTextView;

public abstract class FragmentEarningWeeklyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatSpinner spinnerWeeks;

  @NonNull
  public final CustomTextView tvCash;

  @NonNull
  public final CustomTextView tvCredit;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvOnlineTime;

  @NonNull
  public final CustomTextView tvTotal;

  @NonNull
  public final CustomTextView tvTotalTrips;

  @NonNull
  public final View viewHolder;

  /**
   * The subclass supplies the views, and the local field count goes to ViewDataBinding along with
   * the root.
   */
  protected FragmentEarningWeeklyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, AppCompatSpinner spinnerWeeks,
      CustomTextView tvCash, CustomTextView tvCredit, CustomTextView tvName,
      CustomTextView tvOnlineTime, CustomTextView tvTotal, CustomTextView tvTotalTrips,
      View viewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.spinnerWeeks = spinnerWeeks;
    this.tvCash = tvCash;
    this.tvCredit = tvCredit;
    this.tvName = tvName;
    this.tvOnlineTime = tvOnlineTime;
    this.tvTotal = tvTotal;
    this.tvTotalTrips = tvTotalTrips;
    this.viewHolder = viewHolder;
  }

  @NonNull
  public static FragmentEarningWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEarningWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, the view stays detached and root is used only for layout
    // parameters.
    return (FragmentEarningWeeklyBinding) DataBindingUtil.<FragmentEarningWeeklyBinding>inflate(
        inflater, R.layout.fragment_earning_weekly, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEarningWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which can be null, and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEarningWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The result has no parent, so the caller must attach it.
    return (FragmentEarningWeeklyBinding) DataBindingUtil.<FragmentEarningWeeklyBinding>inflate(
        inflater, R.layout.fragment_earning_weekly, null, false, component);
  }

  public static FragmentEarningWeeklyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEarningWeeklyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id links the existing view to this layout's binding.
    return (FragmentEarningWeeklyBinding)bind(component, view, R.layout.fragment_earning_weekly);
  }
}
