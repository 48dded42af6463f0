/*
 * Holds typed, final references to twelve id-tagged views of R.layout.fragment_reviews and offers
 * static ways to get a binding, either by inflating that layout or by binding a tree already
 * inflated from it. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * to its sibling, and those siblings hand the layout id to DataBindingUtil.inflate or
 * ViewDataBinding.bind. The concrete subclass picks which view fills each field by the argument
 * order of the protected constructor.
 */
package com.zalvito.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.zalvito.driver.R;
import com.common.widget.CustomTextView;

/**
 * Binding for fragment_reviews: the driver status with its availability switch, the rating
 * summary with one bar per star level, and the review list with its empty text.
 */
public abstract class FragmentReviewsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final RecyclerView recycler;

  /**
   * seekBarFive through seekBarOne share one type, so only the constructor argument each receives
   * ties a field to its star level.
   */
  @NonNull
  public final SeekBar seekBarFive;

  @NonNull
  public final SeekBar seekBarFour;

  @NonNull
  public final SeekBar seekBarOne;

  @NonNull
  public final SeekBar seekBarThree;

  @NonNull
  public final SeekBar seekBarTwo;

  @NonNull
  public final SwitchCompat swAvailability;

  @NonNull
  public final CustomTextView tvDriverStatus;

  @NonNull
  public final CustomTextView tvError;

  @NonNull
  public final CustomTextView tvTotalRatings;

  @NonNull
  public final CustomTextView tvTotalReviews;

  /**
   * View parameters come in alphabetical field order; a caller must pass views in this same order,
   * because same-typed views such as the five SeekBars or the four CustomTextViews would compile
   * if swapped yet point a field at the wrong view.
   */
  protected FragmentReviewsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatRatingBar ratingBar, RecyclerView recycler,
      SeekBar seekBarFive, SeekBar seekBarFour, SeekBar seekBarOne, SeekBar seekBarThree,
      SeekBar seekBarTwo, SwitchCompat swAvailability, CustomTextView tvDriverStatus,
      CustomTextView tvError, CustomTextView tvTotalRatings, CustomTextView tvTotalReviews) {
    // _localFieldCount is how many observable fields the subclass tracks;
    // FragmentReviewsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.recycler = recycler;
    this.seekBarFive = seekBarFive;
    this.seekBarFour = seekBarFour;
    this.seekBarOne = seekBarOne;
    this.seekBarThree = seekBarThree;
    this.seekBarTwo = seekBarTwo;
    this.swAvailability = swAvailability;
    this.tvDriverStatus = tvDriverStatus;
    this.tvError = tvError;
    this.tvTotalRatings = tvTotalRatings;
    this.tvTotalReviews = tvTotalReviews;
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree; with
    // true the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates the layout and returns the binding it created for it; the type
    // argument fixes the declared return type.
    return DataBindingUtil.<FragmentReviewsBinding>inflate(inflater, R.layout.fragment_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with no attachment yields a detached tree whose root gets no layout parameters
    // from a parent.
    return DataBindingUtil.<FragmentReviewsBinding>inflate(inflater, R.layout.fragment_reviews, null, false, component);
  }

  public static FragmentReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentReviewsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the view must be the
    // root of a fragment_reviews tree, since the layout id selects the binding class.
    return (FragmentReviewsBinding)bind(component, view, R.layout.fragment_reviews);
  }
}
