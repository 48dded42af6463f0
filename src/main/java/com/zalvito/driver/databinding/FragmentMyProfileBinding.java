/*
 * Gives typed, non-null access to the views of fragment_my_profile. These are two images, the
 * availability switch, and ten text views that show the driver's and car's details or act as menu
 * rows. Static factories either inflate R.layout.fragment_my_profile through DataBindingUtil or
 * attach to an existing root of that layout with ViewDataBinding's bind. Every field is final and
 * assigned once in the constructor, so the views a caller reads never change for the life of the
 * binding. Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.zalvito.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalvito.driver.R;
import com.common.widget.CustomTextView;

/**
 * Binding for fragment_my_profile: the driver status with its availability switch, the driver's
 * photo and name, the car's photo, name and plate, and the menu rows from trip history to sign out.
 */
public abstract class FragmentMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCarImage;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final SwitchCompat swAvailability;

  @NonNull
  public final CustomTextView tvAbout;

  @NonNull
  public final CustomTextView tvCarName;

  @NonNull
  public final CustomTextView tvDocuments;

  @NonNull
  public final CustomTextView tvDriverStatus;

  @NonNull
  public final CustomTextView tvHelp;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvPlateNumber;

  @NonNull
  public final CustomTextView tvSettings;

  @NonNull
  public final CustomTextView tvSignOut;

  @NonNull
  public final CustomTextView tvTripHistory;

  /**
   * Takes the views in alphabetical field order; a subclass must pass each view in its own
   * position, because two adjacent CustomTextView arguments swapped would still compile and
   * silently cross the fields.
   */
  protected FragmentMyProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCarImage, ImageView ivUserImage,
      SwitchCompat swAvailability, CustomTextView tvAbout, CustomTextView tvCarName,
      CustomTextView tvDocuments, CustomTextView tvDriverStatus, CustomTextView tvHelp,
      CustomTextView tvName, CustomTextView tvPlateNumber, CustomTextView tvSettings,
      CustomTextView tvSignOut, CustomTextView tvTripHistory) {
    // The base class keeps the root and the count of observed local fields; the views are plain
    // fields that the base class does not track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarImage = ivCarImage;
    this.ivUserImage = ivUserImage;
    this.swAvailability = swAvailability;
    this.tvAbout = tvAbout;
    this.tvCarName = tvCarName;
    this.tvDocuments = tvDocuments;
    this.tvDriverStatus = tvDriverStatus;
    this.tvHelp = tvHelp;
    this.tvName = tvName;
    this.tvPlateNumber = tvPlateNumber;
    this.tvSettings = tvSettings;
    this.tvSignOut = tvSignOut;
    this.tvTripHistory = tvTripHistory;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated tree joins root at once; with false, root, if given,
    // only supplies layout params.
    return DataBindingUtil.<FragmentMyProfileBinding>inflate(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and leaves the root detached; the caller adds binding.getRoot() to
    // its own container.
    return DataBindingUtil.<FragmentMyProfileBinding>inflate(inflater, R.layout.fragment_my_profile, null, false, component);
  }

  public static FragmentMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Casts the binding stored for this view; a view from another layout would give a binding of a
    // different type, and the cast would fail.
    return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
  }
}
