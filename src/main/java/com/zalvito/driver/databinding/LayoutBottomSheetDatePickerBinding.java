/*
 * Holds the eight views of the bottom-sheet date picker layout, among them a calendar, a tab
 * layout with a view pager, two text views and a button. Static factories inflate that layout or
 * bind an already inflated view of it. The constructor is the single path that fills the public
 * fields. The factories differ only in whether a parent, an attach flag and a binding component
 * are supplied, with DataBindingUtil's default component filling in when none is.
 */
package com.zalvito.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalvito.driver.R;
import com.common.widget.CustomButton;
import com.common.widget.CustomTextView;

public abstract class LayoutBottomSheetDatePickerBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnOkay;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final ImageView ivClose;

    /**
     * In the implementation this is the layout's root view rather than an ID'd child.
     */
    @NonNull
    public final RelativeLayout slideView;

    @NonNull
    public final TabLayout tabDatePicker;

    @NonNull
    public final CustomTextView tvEndDate;

    @NonNull
    public final CustomTextView tvStartDate;

    @NonNull
    public final ViewPager viewPagerDatePicker;

    /**
     * A subclass must pass views matching each declared parameter type, or its own casts fail
     * while building the argument list.
     */
    protected LayoutBottomSheetDatePickerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomButton btnOkay
        , CalendarView calendarView
        , ImageView ivClose
        , RelativeLayout slideView
        , TabLayout tabDatePicker
        , CustomTextView tvEndDate
        , CustomTextView tvStartDate
        , ViewPager viewPagerDatePicker
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnOkay = btnOkay;
        this.calendarView = calendarView;
        this.ivClose = ivClose;
        this.slideView = slideView;
        this.tabDatePicker = tabDatePicker;
        this.tvEndDate = tvEndDate;
        this.tvStartDate = tvStartDate;
        this.viewPagerDatePicker = viewPagerDatePicker;
    }
    @NonNull
    public static LayoutBottomSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so all four inflate paths end in the same two
        // DataBindingUtil calls.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBottomSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only lends layout parameters; the new hierarchy is
        // returned unattached.
        return (LayoutBottomSheetDatePickerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_bottom_sheet_date_picker, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutBottomSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBottomSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached.
        return (LayoutBottomSheetDatePickerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_bottom_sheet_date_picker, null, false, bindingComponent);
    }
    public static LayoutBottomSheetDatePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBottomSheetDatePickerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view hierarchy of the date picker layout instead of inflating a new
        // one.
        return (LayoutBottomSheetDatePickerBinding)bind(bindingComponent, view, R.layout.layout_bottom_sheet_date_picker);
    }
}
