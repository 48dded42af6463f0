/*
 * Holds typed references to the four views of the layout_user_trip layout, an image and three text
 * views, and supplies static factories that create a binding for that layout or attach one to an
 * existing view. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.layout_user_trip. Each bind overload ends in the inherited bind call with the same
 * layout id. The object returned is the concrete binding the library builds for that id, cast to
 * this type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.zalvito.driver.R;
import com.common.widget.CustomTextView;

public abstract class LayoutUserTripBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvTime;

  /**
   * Subclasses pass views already found in the inflated tree. The parameter order here, not the
   * order in the layout, decides which view lands in which field.
   */
  protected LayoutUserTripBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivUserImage, CustomTextView tvName, CustomTextView tvPrice,
      CustomTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserImage = ivUserImage;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutUserTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout parameters for the new view, and attachToRoot decides whether
   * the view is also added to that root.
   */
  @NonNull
  public static LayoutUserTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (LayoutUserTripBinding)DataBindingUtil.inflate(inflater, R.layout.layout_user_trip, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutUserTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and with attachToRoot false, so the caller must add the returned root
   * view to a container itself.
   */
  @NonNull
  public static LayoutUserTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutUserTripBinding)DataBindingUtil.inflate(inflater, R.layout.layout_user_trip, null, false, bindingComponent);
  }

  public static LayoutUserTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from layout_user_trip, because that layout id selects which binding
   * the library returns.
   */
  public static LayoutUserTripBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutUserTripBinding)bind(bindingComponent, view, R.layout.layout_user_trip);
  }
}
