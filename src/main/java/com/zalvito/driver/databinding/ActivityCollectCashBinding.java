/*
 * Exposes the views of the activity_collect_cash layout as fields: a collect button and four text
 * views for trip fare, fee, service tax and total. Static inflate overloads build that layout
 * through DataBindingUtil and return this type; bind overloads wrap a view already inflated from
 * it. Calls without a DataBindingComponent substitute the default component and forward to the
 * fuller overload. The views reach the protected constructor from a concrete subclass that finds
 * them in the tree.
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
import com.common.widget.CustomButton;
import com.common.widget.CustomTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityCollectCashBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnCollect;

  @NonNull
  public final CustomTextView tvFee;

  @NonNull
  public final CustomTextView tvServiceTax;

  @NonNull
  public final CustomTextView tvTotal;

  @NonNull
  public final CustomTextView tvTripFare;

  /**
   * Parameters come in alphabetical field order, not slot order, so a subclass must pass each view
   * to the parameter with its matching name.
   */
  protected ActivityCollectCashBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnCollect, CustomTextView tvFee,
      CustomTextView tvServiceTax, CustomTextView tvTotal, CustomTextView tvTripFare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollect = btnCollect;
    this.tvFee = tvFee;
    this.tvServiceTax = tvServiceTax;
    this.tvTotal = tvTotal;
    this.tvTripFare = tvTripFare;
  }

  @NonNull
  public static ActivityCollectCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated tree joins root or only borrows its layout
    // parameters.
    return (ActivityCollectCashBinding)DataBindingUtil.<ActivityCollectCashBinding>inflate(inflater, R.layout.activity_collect_cash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is used here, so the caller must add the returned root to a container itself.
    return (ActivityCollectCashBinding)DataBindingUtil.<ActivityCollectCashBinding>inflate(inflater, R.layout.activity_collect_cash, null, false, component);
  }

  public static ActivityCollectCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCollectCashBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id lets ViewDataBinding pick the binding class for this layout.
    return (ActivityCollectCashBinding)bind(component, view, R.layout.activity_collect_cash);
  }
}
