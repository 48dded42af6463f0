/*
 * Concrete binding for raw_upcoming_trips that resolves nine views once and keeps only the
 * pending-rebind state. sViewsWithIds gives the eight mapped ids slots 1 to 8, and mapBindings
 * places the root LinearLayout in slot 0. The private constructor casts each slot into the base
 * class's parameter order. Constructing the binding marks it dirty, and the executeBindings that
 * follows only clears mDirtyFlags.
 */
package com.zalvito.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalvito.driver.R;

public class RawUpcomingTripsBindingImpl extends RawUpcomingTripsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvDateTime, 2);
        sViewsWithIds.put(R.id.tvAmount, 3);
        sViewsWithIds.put(R.id.tvTripId, 4);
        sViewsWithIds.put(R.id.tvPickUpLocation, 5);
        sViewsWithIds.put(R.id.tvDropOffLocation, 6);
        // The buttons take the last two slots yet come first in the constructor call: bindings[7]
        // becomes btnCancelRide and bindings[8] becomes btnEditTime.
        sViewsWithIds.put(R.id.btnCancelRide, 7);
        sViewsWithIds.put(R.id.btnEditTime, 8);
    }
    private long mDirtyFlags = -1L;

    public RawUpcomingTripsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots are the root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RawUpcomingTripsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.common.widget.CustomButton) bindings[7]
            , (com.common.widget.CustomButton) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.common.widget.CustomTextView) bindings[3]
            , (com.common.widget.CustomTextView) bindings[2]
            , (com.common.widget.CustomTextView) bindings[6]
            , (com.common.widget.CustomTextView) bindings[1]
            , (com.common.widget.CustomTextView) bindings[5]
            , (com.common.widget.CustomTextView) bindings[4]
            );
        // Clears the root's tag after mapBindings. setRootTag then stores this binding on the root
        // so it can be looked up from the view.
        this.linMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding ever sets.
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
        // Accepts every variable id, keeps nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
