/*
 * Declares typed fields for the upcoming trip screen: a header container, the included toolbar
 * binding, a list and an error text. The protected constructor assigns each final field once and
 * links the toolbar binding as a contained binding. The static inflate and bind overloads differ
 * only in their defaults and all resolve the layout activity_upcoming_trip through DataBindingUtil
 * or ViewDataBinding.bind.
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
import android.widget.LinearLayout;

import com.zalvito.driver.R;
import com.common.widget.CustomTextView;

public abstract class ActivityUpcomingTripBinding extends ViewDataBinding {


        @NonNull
        public final LinearLayout header;
            @NonNull
            public final LayoutTransparentToolbarBinding included;
            @NonNull
            public final RecyclerView recycler;
            @NonNull
            public final CustomTextView tvError;
    /**
     * Subclasses must pass views in this parameter order: header first, then included, even though
     * header's slot number is lower.
     */
    protected ActivityUpcomingTripBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout header, LayoutTransparentToolbarBinding included,  RecyclerView recycler, CustomTextView tvError) {
        super(_bindingComponent, _root, _localFieldCount);
            this.header = header;
            this.included = included;
                        // Must follow the assignment because it reads this.included.
                        setContainedBinding(this.included);
            this.recycler = recycler;
            this.tvError = tvError;
    }
        //bind methods
            @NonNull
            public static ActivityUpcomingTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Uses DataBindingUtil's default component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
            @NonNull
            public static ActivityUpcomingTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
            // With attachToRoot true, the new view is added to root. The layout id decides which
            // binding class comes back.
            return (ActivityUpcomingTripBinding)DataBindingUtil.<ActivityUpcomingTripBinding>inflate(inflater, R.layout.activity_upcoming_trip, root, attachToRoot, bindingComponent);
        }
            @NonNull
            public static ActivityUpcomingTripBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
            @NonNull
            public static ActivityUpcomingTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            // A null parent and false leave the inflated view detached.
            return (ActivityUpcomingTripBinding)DataBindingUtil.<ActivityUpcomingTripBinding>inflate(inflater, R.layout.activity_upcoming_trip, null, false, bindingComponent);
        }
            public static ActivityUpcomingTripBinding bind(@NonNull View view) {
            // Wraps a view already inflated from activity_upcoming_trip.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
            public static ActivityUpcomingTripBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
            // ViewDataBinding.bind creates the binding for this layout id around the existing
            // view.
            return (ActivityUpcomingTripBinding)bind(bindingComponent, view, R.layout.activity_upcoming_trip);
        }
}
