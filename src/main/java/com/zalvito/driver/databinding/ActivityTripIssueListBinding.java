/*
 * Declares typed view fields for the trip issue list screen, plus static factories that inflate
 * that layout or wrap a view already inflated from it. Every field is final and set once by the
 * protected constructor, which a concrete subclass calls with views it has already located. The
 * included toolbar binding is registered as a contained binding of this one. Each inflate and bind
 * overload only fills in defaults, such as the default component or a null parent, and then defers
 * to DataBindingUtil or ViewDataBinding.bind with the layout activity_trip_issue_list.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.zalvito.driver.R;
import com.common.widget.CustomTextView;

public abstract class ActivityTripIssueListBinding extends ViewDataBinding {


        /**
         * A nested binding for the toolbar layout rather than a view. It is created for the
         * include inside llToolBar.
         */
        @NonNull
        public final LayoutTransparentToolbarBinding included;
            @NonNull
            public final ImageView ivMap;
            /**
             * The container of the included toolbar. The subclass fills it from slot 1, the slot
             * named in the include table.
             */
            @NonNull
            public final LinearLayout llToolBar;
            @NonNull
            public final RecyclerView rvIssue;
            @NonNull
            public final ScrollView scrollView;
            @NonNull
            public final CustomTextView tvAmount;
                @NonNull
                public final CustomTextView tvCarName;
                @NonNull
                public final CustomTextView tvDateTime;
                @NonNull
                public final CustomTextView tvDropOffLocation;
                @NonNull
                public final CustomTextView tvPaymentMode;
                @NonNull
                public final CustomTextView tvPickUpLocation;
    /**
     * The parameter order decides which argument lands in which field, so a subclass must pass its
     * casts in exactly this order. _localFieldCount is how many local fields can be observed;
     * ActivityTripIssueListBindingImpl passes 1 for the toolbar.
     */
    protected ActivityTripIssueListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutTransparentToolbarBinding included,  ImageView ivMap, LinearLayout llToolBar, RecyclerView rvIssue, ScrollView scrollView, CustomTextView tvAmount, CustomTextView tvCarName, CustomTextView tvDateTime, CustomTextView tvDropOffLocation, CustomTextView tvPaymentMode, CustomTextView tvPickUpLocation) {
        super(_bindingComponent, _root, _localFieldCount);
            this.included = included;
                        // Must come after the assignment because it reads this.included. It links
                        // the toolbar binding to this one as its container.
                        setContainedBinding(this.included);
            this.ivMap = ivMap;
            this.llToolBar = llToolBar;
            this.rvIssue = rvIssue;
            this.scrollView = scrollView;
            this.tvAmount = tvAmount;
            this.tvCarName = tvCarName;
            this.tvDateTime = tvDateTime;
            this.tvDropOffLocation = tvDropOffLocation;
            this.tvPaymentMode = tvPaymentMode;
            this.tvPickUpLocation = tvPickUpLocation;
    }
        //bind methods
            @NonNull
            public static ActivityTripIssueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Same as the four-argument form, using DataBindingUtil's default component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
            @NonNull
            public static ActivityTripIssueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
            // With attachToRoot true, the inflated view is added to root. The cast relies on
            // DataBindingUtil choosing the binding class registered for this layout id.
            return (ActivityTripIssueListBinding)DataBindingUtil.<ActivityTripIssueListBinding>inflate(inflater, R.layout.activity_trip_issue_list, root, attachToRoot, bindingComponent);
        }
            @NonNull
            public static ActivityTripIssueListBinding inflate(@NonNull LayoutInflater inflater) {
            // Detached form: delegates to the two-argument overload with the default component.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
            @NonNull
            public static ActivityTripIssueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            // A null parent and false return a view that is not attached to anything.
            return (ActivityTripIssueListBinding)DataBindingUtil.<ActivityTripIssueListBinding>inflate(inflater, R.layout.activity_trip_issue_list, null, false, bindingComponent);
        }
            /**
             * Wraps a view already inflated from activity_trip_issue_list instead of inflating a
             * new one.
             */
            public static ActivityTripIssueListBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
            public static ActivityTripIssueListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
            // ViewDataBinding.bind builds the binding for this layout id around the given view.
            return (ActivityTripIssueListBinding)bind(bindingComponent, view, R.layout.activity_trip_issue_list);
        }
}
