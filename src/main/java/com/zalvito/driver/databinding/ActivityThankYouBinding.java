/*
 * Typed binding for the thank-you screen that exposes its single id-bearing view, btnPlayVideo, as
 * a final field. Instances come from the inflate overloads, which always use activity_thank_you,
 * or from bind on a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil's default. The concrete subclass finds the button through its view map and
 * passes it to the protected constructor.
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
 * Binding for activity_thank_you.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityThankYouBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, from the subclass's mapped slot 1, and never reassigned.
   */
  @NonNull
  public final CustomButton btnPlayVideo;

  protected ActivityThankYouBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnPlayVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayVideo = btnPlayVideo;
  }

  @NonNull
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityThankYouBinding)DataBindingUtil.<ActivityThankYouBinding>inflate(inflater, R.layout.activity_thank_you, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null parent and false returns the hierarchy detached, so the caller must attach
    // it.
    return (ActivityThankYouBinding)DataBindingUtil.<ActivityThankYouBinding>inflate(inflater, R.layout.activity_thank_you, null, false, component);
  }

  public static ActivityThankYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityThankYouBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an activity_thank_you hierarchy.
    return (ActivityThankYouBinding)bind(component, view, R.layout.activity_thank_you);
  }
}
