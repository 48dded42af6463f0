/*
 * Declares the views of the home bottom-sheet layout and two bindings of the included user-trip
 * layout. Static factories inflate that layout or bind an existing view of it. The constructor
 * stores each piece and registers both included bindings as contained in this one, so their rebind
 * requests go through this binding rather than being scheduled on their own. Factories without a
 * component fall back to DataBindingUtil's default.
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
import android.widget.LinearLayout;

import com.zalvito.driver.R;
import com.common.widget.CustomTextView;

public abstract class LayoutBottomSheetHomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomSheet;

    /**
     * This is the binding of an included layout rather than a view; its views are reached through
     * that binding's own fields.
     */
    @NonNull
    public final LayoutUserTripBinding layoutLastTrip;

    @NonNull
    public final LayoutUserTripBinding layoutTodayTrip;

    @NonNull
    public final LinearLayout llLastTrip;

    @NonNull
    public final LinearLayout llTodaysTrip;

    @NonNull
    public final CustomTextView tvLastTrip;

    @NonNull
    public final CustomTextView tvTodayTrip;

    /**
     * Each included binding is stored in its field before being registered as contained, so the
     * registration sees the final reference.
     */
    protected LayoutBottomSheetHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout bottomSheet
        , LayoutUserTripBinding layoutLastTrip
        , LayoutUserTripBinding layoutTodayTrip
        , LinearLayout llLastTrip
        , LinearLayout llTodaysTrip
        , CustomTextView tvLastTrip
        , CustomTextView tvTodayTrip
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomSheet = bottomSheet;
        this.layoutLastTrip = layoutLastTrip;
        // Makes this binding the container, so the included binding's rebind requests are passed
        // up here instead of scheduling a separate pass.
        setContainedBinding(this.layoutLastTrip);
        this.layoutTodayTrip = layoutTodayTrip;
        setContainedBinding(this.layoutTodayTrip);
        this.llLastTrip = llLastTrip;
        this.llTodaysTrip = llTodaysTrip;
        this.tvLastTrip = tvLastTrip;
        this.tvTodayTrip = tvTodayTrip;
    }
    @NonNull
    public static LayoutBottomSheetHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so this overload ends in the same DataBindingUtil call as
        // the four-argument one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBottomSheetHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource decides which concrete binding DataBindingUtil builds; the result is
        // cast to this type.
        return (LayoutBottomSheetHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_bottom_sheet_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutBottomSheetHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBottomSheetHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and not attached, so the caller must add the returned root view itself.
        return (LayoutBottomSheetHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_bottom_sheet_home, null, false, bindingComponent);
    }
    public static LayoutBottomSheetHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBottomSheetHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from the home bottom-sheet layout instead of inflating a
        // new one.
        return (LayoutBottomSheetHomeBinding)bind(bindingComponent, view, R.layout.layout_bottom_sheet_home);
    }
}
