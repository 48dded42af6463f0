/*
 * Abstract binding for the ride-completed layout, R.layout.activity_ride_completed. It holds final
 * references to the layout's button, image, containers, loader and text views. Unlike the
 * rate-user and registration bindings, it has no included binding: the constructor only stores
 * views and registers no contained binding. The static inflate and bind overloads reach the
 * matching binding through DataBindingUtil, and overloads without a component pass the default
 * one.
 */
package com.zalvito.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalvito.driver.R;
import com.common.widget.CustomButton;
import com.common.widget.CustomTextView;
import com.tuyenmonkey.mkloader.MKLoader;

public abstract class ActivityRideCompletedBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnProceed;
    @NonNull
    public final ImageView ivUserImage;
    @NonNull
    public final LinearLayout llDistDuration;
    /**
     * Layout container that code can show, hide or fill apart from the footer.
     */
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final LinearLayout llToolBar;
    /**
     * Progress indicator widget from the com.tuyenmonkey.mkloader library.
     */
    @NonNull
    public final MKLoader mkLoader;
    /**
     * Footer container, a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout relFooter;


    @NonNull
    public final CustomTextView tvAmount;
    @NonNull
    public final CustomTextView tvDateTime;
    @NonNull
    public final CustomTextView tvDistance;
    @NonNull
    public final CustomTextView tvDropOffLocation;
    @NonNull
    public final CustomTextView tvDuration;
    @NonNull
    public final CustomTextView tvPaymentDone;
    @NonNull
    public final CustomTextView tvPickUpLocation;
    @NonNull
    public final CustomTextView tvTripId;
    @NonNull
    public final CustomTextView tvUserName;
    @NonNull
    public final CustomTextView tvWaitingBlue;

    /**
     * Takes sixteen view references, one for each public field. localFieldCount is forwarded
     * unchanged to the base class.
     */
    protected ActivityRideCompletedBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CustomButton btnProceed, ImageView ivUserImage, LinearLayout llDistDuration, LinearLayout llMain, LinearLayout llToolBar, MKLoader mkLoader, RelativeLayout relFooter, CustomTextView tvAmount, CustomTextView tvDateTime, CustomTextView tvDistance, CustomTextView tvDropOffLocation, CustomTextView tvDuration, CustomTextView tvPaymentDone, CustomTextView tvPickUpLocation, CustomTextView tvTripId, CustomTextView tvUserName, CustomTextView tvWaitingBlue) {
        super(bindingComponent, root, localFieldCount);
        this.btnProceed = btnProceed;
        this.ivUserImage = ivUserImage;
        this.llDistDuration = llDistDuration;
        this.llMain = llMain;
        this.llToolBar = llToolBar;
        this.mkLoader = mkLoader;
        this.relFooter = relFooter;

        this.tvAmount = tvAmount;
        this.tvDateTime = tvDateTime;
        this.tvDistance = tvDistance;
        this.tvDropOffLocation = tvDropOffLocation;
        this.tvDuration = tvDuration;
        this.tvPaymentDone = tvPaymentDone;
        this.tvPickUpLocation = tvPickUpLocation;
        this.tvTripId = tvTripId;
        this.tvUserName = tvUserName;
        this.tvWaitingBlue = tvWaitingBlue;
    }

    @NonNull
    public static ActivityRideCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRideCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil returns the binding class that matches
        // R.layout.activity_ride_completed.
        return (ActivityRideCompletedBinding) android.databinding.DataBindingUtil.<ActivityRideCompletedBinding>inflate(inflater, R.layout.activity_ride_completed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRideCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default DataBindingComponent and no parent view.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRideCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false mean the root is neither attached nor given a
        // container's layout parameters.
        return (ActivityRideCompletedBinding) android.databinding.DataBindingUtil.<ActivityRideCompletedBinding>inflate(inflater, R.layout.activity_ride_completed, null, false, bindingComponent);
    }

    public static ActivityRideCompletedBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from activity_ride_completed, using the default
        // component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRideCompletedBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The lookup is keyed by activity_ride_completed, so the view must come from that layout.
        return (ActivityRideCompletedBinding)bind(bindingComponent, view, R.layout.activity_ride_completed);
    }

}
