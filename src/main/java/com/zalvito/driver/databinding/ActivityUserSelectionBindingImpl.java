/*
 * Fills the user selection binding's four view fields from the inflated tree and tracks a single
 * dirty flag. mapBindings uses only the id table, because there is no include. After construction,
 * executeBindings has nothing to update besides clearing the flag.
 */
package com.zalvito.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityUserSelectionBindingImpl extends ActivityUserSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include, so mapBindings gets no include table.
        sIncludes = null;
        // Slot 0 is the FrameLayout root, and ids fill slots 1 to 4, five in all. This matches the
        // count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvito.driver.R.id.ivLogo, 1);
        sViewsWithIds.put(com.zalvito.driver.R.id.tvPickupText, 2);
        sViewsWithIds.put(com.zalvito.driver.R.id.btn_existingDriver, 3);
        sViewsWithIds.put(com.zalvito.driver.R.id.btn_newDriver, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityUserSelectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUserSelectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has no ids to handle. The
        // casts follow the parent's order: btn_existingDriver from slot 3 first, then
        // btn_newDriver from slot 4.
        super(bindingComponent, root, 0
            , (com.common.widget.CustomButton) bindings[3]
            , (com.common.widget.CustomButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.common.widget.CustomTextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's mapping tag. setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1L is the only flag here, so this replaces the all-ones start value with
                // it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores its arguments and always reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every id returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only swaps the flags to zero under the lock. No view is changed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
