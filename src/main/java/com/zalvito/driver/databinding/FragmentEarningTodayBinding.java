/*
 * Exposes the views of fragment_earning_today: a date text view, text views for total, name, cash,
 * credit, online time and trip count, a plain View named viewHolder, and a RecyclerView. The
 * inflate overloads create the binding by inflating that layout with DataBindingUtil. The bind
 * overloads wrap a view already inflated from it. Overloads that lack a component use the default
 * one. Fields are final and are set only in the constructor.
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
import com.common.widget.CustomTextView;

public abstract class FragmentEarningTodayBinding extends ViewDataBinding {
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

  @NonNull
  public final View viewHolder;

  /**
   * The subclass passes the located views in this parameter order, which differs from their slot
   * order.
   */
  protected FragmentEarningTodayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, CustomTextView tvCash, CustomTextView tvCredit,
      CustomTextView tvDate, CustomTextView tvName, CustomTextView tvOnlineTime,
      CustomTextView tvTotal, CustomTextView tvTotalTrips, View viewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static FragmentEarningTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so the inflate-and-cast step lives in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEarningTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the new view is added to root. When it is false, root only
    // supplies layout parameters.
    return (FragmentEarningTodayBinding) DataBindingUtil.<FragmentEarningTodayBinding>inflate(
        inflater, R.layout.fragment_earning_today, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEarningTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEarningTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return (FragmentEarningTodayBinding) DataBindingUtil.<FragmentEarningTodayBinding>inflate(
        inflater, R.layout.fragment_earning_today, null, false, component);
  }

  public static FragmentEarningTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEarningTodayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id is passed so the library can match the view to this layout.
    return (FragmentEarningTodayBinding)bind(component, view, R.layout.fragment_earning_today);
  }
}
