/*
 * Declares typed fields for the user selection screen: two buttons, a logo image and a text view.
 * It also provides static factories that inflate the layout activity_user_selection or wrap an
 * existing view from it. Unlike the screens with a toolbar, this binding has no included binding,
 * so the constructor only assigns the four final fields after the parent constructor. Each inflate
 * and bind overload fills in defaults and defers to DataBindingUtil or ViewDataBinding.bind.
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
import com.common.widget.CustomButton;
import com.common.widget.CustomTextView;

public abstract class ActivityUserSelectionBinding extends ViewDataBinding {


        /**
         * Found by the id btn_existingDriver and filled from slot 3 by the subclass.
         */
        @NonNull
        public final CustomButton btnExistingDriver;
            /**
             * Found by the id btn_newDriver and filled from slot 4.
             */
            @NonNull
            public final CustomButton btnNewDriver;
            @NonNull
            public final ImageView ivLogo;
            @NonNull
            public final CustomTextView tvPickupText;
    /**
     * Subclasses must pass the views in this parameter order. _localFieldCount is 0 in
     * ActivityUserSelectionBindingImpl, since there is no contained binding to observe.
     */
    protected ActivityUserSelectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CustomButton btnExistingDriver, CustomButton btnNewDriver,  ImageView ivLogo, CustomTextView tvPickupText) {
        super(_bindingComponent, _root, _localFieldCount);
            this.btnExistingDriver = btnExistingDriver;
            this.btnNewDriver = btnNewDriver;
            this.ivLogo = ivLogo;
            this.tvPickupText = tvPickupText;
    }
        //bind methods
            @NonNull
            public static ActivityUserSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Uses DataBindingUtil's default component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
            @NonNull
            public static ActivityUserSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
            // With attachToRoot true, the new view is added to root. The layout id selects the
            // binding class that comes back.
            return (ActivityUserSelectionBinding)DataBindingUtil.<ActivityUserSelectionBinding>inflate(inflater, R.layout.activity_user_selection, root, attachToRoot, bindingComponent);
        }
            @NonNull
            public static ActivityUserSelectionBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
            @NonNull
            public static ActivityUserSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            // A null parent and false return a detached view.
            return (ActivityUserSelectionBinding)DataBindingUtil.<ActivityUserSelectionBinding>inflate(inflater, R.layout.activity_user_selection, null, false, bindingComponent);
        }
            public static ActivityUserSelectionBinding bind(@NonNull View view) {
            // Wraps a view already inflated from activity_user_selection.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
            public static ActivityUserSelectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
            // ViewDataBinding.bind builds the binding for this layout id around the view.
            return (ActivityUserSelectionBinding)bind(bindingComponent, view, R.layout.activity_user_selection);
        }
}
