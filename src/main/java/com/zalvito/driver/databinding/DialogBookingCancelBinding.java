/*
 * Exposes the OK button of dialog_booking_cancel and provides the static ways to obtain this
 * binding. The inflate overloads create the view tree from R.layout.dialog_booking_cancel through
 * DataBindingUtil. The bind overloads wrap an existing root view of that layout. Overloads that
 * take no DataBindingComponent use DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for dialog_booking_cancel: the OK button under the ride-cancelled message.
 */
public abstract class DialogBookingCancelBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnOk;

  /**
   * The button comes in already found by the subclass; the base class keeps the root view and the
   * local field count.
   */
  protected DialogBookingCancelBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
  }

  @NonNull
  public static DialogBookingCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBookingCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the new tree is added to root at once; when it is false, root, if
    // not null, only supplies layout parameters.
    return DataBindingUtil.<DialogBookingCancelBinding>inflate(inflater, R.layout.dialog_booking_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBookingCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBookingCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the returned root has to be added by the
    // caller.
    return DataBindingUtil.<DialogBookingCancelBinding>inflate(inflater, R.layout.dialog_booking_cancel, null, false, component);
  }

  public static DialogBookingCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBookingCancelBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Delegates to ViewDataBinding's bind with this layout id, and casts the result to this type.
    return (DialogBookingCancelBinding)bind(component, view, R.layout.dialog_booking_cancel);
  }
}
