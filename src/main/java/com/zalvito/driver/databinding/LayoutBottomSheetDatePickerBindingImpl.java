/*
 * Binds the date picker bottom-sheet layout without data expressions. Seven view IDs get array
 * slots 1 to 7, mapBindings fills an eight-slot array with slot 0 as the root, and the constructor
 * hands every slot to the superclass. The root is kept only as the superclass slideView field, and
 * the dirty-flag methods just track whether a binding pass is pending.
 */
package com.zalvito.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvito.driver.R;

public class LayoutBottomSheetDatePickerBindingImpl extends LayoutBottomSheetDatePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The casts in the private constructor read these same numbers; for example, slot 6 must
        // stay the CalendarView's ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvStartDate, 2);
        sViewsWithIds.put(R.id.tvEndDate, 3);
        sViewsWithIds.put(R.id.tabDatePicker, 4);
        sViewsWithIds.put(R.id.viewPagerDatePicker, 5);
        sViewsWithIds.put(R.id.calendarView, 6);
        sViewsWithIds.put(R.id.btnOkay, 7);
    }

    public LayoutBottomSheetDatePickerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven IDs, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetDatePickerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as slideView, which is why this class keeps no separate root
        // field.
        super(bindingComponent, root, 0
            , (com.common.widget.CustomButton) bindings[7]
            , (android.widget.CalendarView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.design.widget.TabLayout) bindings[4]
            , (com.common.widget.CustomTextView) bindings[3]
            , (com.common.widget.CustomTextView) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[5]
            );
        // Must follow the super call, since slideView is only set there; the root loses its lookup
        // tag before setRootTag tags it with this binding.
        this.slideView.setTag(null);
        setRootTag(root);
        // Overrides the initial all-ones flags with 0x1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as set and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so callbacks never set a flag.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock ends the pending state that hasPendingBindings reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
