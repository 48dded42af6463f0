/*
 * Holds the five views of one row_reviews row as public final fields and provides ways to obtain
 * them. Every inflate overload ends in DataBindingUtil.inflate with R.layout.row_reviews, and
 * every bind overload ends in ViewDataBinding.bind on an existing view. Overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(). Overloads without a parent
 * inflate with a null root and attachToRoot false. A subclass creates the instance and supplies
 * the views in constructor argument order.
 */
package com.zalvito.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalvito.driver.R;
import com.common.widget.CustomTextView;

/**
 * Binding for row_reviews: the reviewer's photo and name, the date, the rating and the comment.
 */
public abstract class RowReviewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final CustomTextView tvComment;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvName;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The views arrive already
   * found and cast, and are stored exactly as given.
   */
  protected RowReviewsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivUserImage, AppCompatRatingBar ratingBar,
      CustomTextView tvComment, CustomTextView tvDate, CustomTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserImage = ivUserImage;
    this.ratingBar = ratingBar;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @NonNull
  public static RowReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the row is added to root immediately. With false, root only supplies
    // the layout parameters, which is how a list row must be created before a RecyclerView
    // attaches it.
    return DataBindingUtil.<RowReviewsBinding>inflate(inflater, R.layout.row_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static RowReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the row's own layout parameters are not resolved against any container until
    // the caller adds it somewhere.
    return DataBindingUtil.<RowReviewsBinding>inflate(inflater, R.layout.row_reviews, null, false, component);
  }

  public static RowReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowReviewsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds because the layout id tells bind which binding class to create for the view.
    return (RowReviewsBinding)bind(component, view, R.layout.row_reviews);
  }
}
