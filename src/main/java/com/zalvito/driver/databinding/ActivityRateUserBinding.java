/*
 * Abstract binding for the rate-user screen layout, R.layout.activity_rate_user. It holds final
 * references to that layout's widgets and to the nested toolbar binding, so callers read views
 * from fields instead of looking them up by id. The concrete subclass finds the views and hands
 * them to the protected constructor. The static inflate and bind overloads go through
 * DataBindingUtil. Each overload without a component forwards to its sibling with
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvito.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalvito.driver.R;
import com.common.widget.CustomButton;
import com.common.widget.CustomEditText;
import com.common.widget.CustomTextView;

public abstract class ActivityRateUserBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnSubmit;
    @NonNull
    public final CustomEditText etComment;
    @NonNull
    public final LayoutTransparentToolbarBinding included;
    @NonNull
    public final ImageView ivPaymentType;
    @NonNull
    public final ImageView ivUserImage;
    @NonNull
    public final LinearLayout llToolBar;
    @NonNull
    public final AppCompatRatingBar rbUserRating;

    @NonNull
    public final TextInputLayout tilComment;
    @NonNull
    public final CustomTextView tvAmount;
    @NonNull
    public final CustomTextView tvDateTime;
    @NonNull
    public final CustomTextView tvDropOffLocation;
    @NonNull
    public final CustomTextView tvName;
    @NonNull
    public final CustomTextView tvPaymentType;
    @NonNull
    public final CustomTextView tvPickUpLocation;
    @NonNull
    public final CustomTextView tvRating;

    /**
     * localFieldCount is the number of observable local fields the base class tracks. The subclass
     * passes 1, for the included toolbar binding.
     */
    protected ActivityRateUserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CustomButton btnSubmit, CustomEditText etComment, LayoutTransparentToolbarBinding included, ImageView ivPaymentType, ImageView ivUserImage, LinearLayout llToolBar, AppCompatRatingBar rbUserRating, TextInputLayout tilComment, CustomTextView tvAmount, CustomTextView tvDateTime, CustomTextView tvDropOffLocation, CustomTextView tvName, CustomTextView tvPaymentType, CustomTextView tvPickUpLocation, CustomTextView tvRating) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etComment = etComment;
        this.included = included;
        // Links the nested binding to this one, so the nested binding's rebind requests are routed
        // through this parent rather than run on their own.
        setContainedBinding(this.included);
        this.ivPaymentType = ivPaymentType;
        this.ivUserImage = ivUserImage;
        this.llToolBar = llToolBar;
        this.rbUserRating = rbUserRating;
        this.tilComment = tilComment;
        this.tvAmount = tvAmount;
        this.tvDateTime = tvDateTime;
        this.tvDropOffLocation = tvDropOffLocation;
        this.tvName = tvName;
        this.tvPaymentType = tvPaymentType;
        this.tvPickUpLocation = tvPickUpLocation;
        this.tvRating = tvRating;
    }

    @NonNull
    public static ActivityRateUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRateUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only because DataBindingUtil creates the binding class that matches
        // R.layout.activity_rate_user.
        return (ActivityRateUserBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_rate_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRateUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRateUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a container.
        return (ActivityRateUserBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_rate_user, null, false, bindingComponent);
    }

    /**
     * For a view tree already inflated from activity_rate_user, such as an activity's content
     * view.
     */
    public static ActivityRateUserBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRateUserBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses the base class's static bind helper with this layout's id, so the view passed in
        // must come from this layout.
        return (ActivityRateUserBinding) bind(bindingComponent, view, R.layout.activity_rate_user);
    }
}
