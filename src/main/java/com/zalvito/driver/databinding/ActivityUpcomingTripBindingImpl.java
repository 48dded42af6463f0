/*
 * Fills the upcoming trip binding's fields from the view tree and forwards invalidation, pending
 * checks and lifecycle to the included toolbar binding. mapBindings fills five slots, and the
 * private constructor casts them into the parent's parameter order. A dirty-flag word under this
 * object's lock records pending work, which executeBindings clears before running the toolbar's
 * pending work.
 */
package com.zalvito.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ActivityUpcomingTripBindingImpl extends ActivityUpcomingTripBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 for the RelativeLayout root, 1 for header, 2 for the toolbar binding, 3
        // for tvError and 4 for recycler. The count matches the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include lives inside slot 1, and its binding is stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_transparent_toolbar"},
            new int[] {2},
            new int[] {com.zalvito.driver.R.layout.layout_transparent_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvito.driver.R.id.tvError, 3);
        sViewsWithIds.put(com.zalvito.driver.R.id.recycler, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityUpcomingTripBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root once and returns the slot array unpacked below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUpcomingTripBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: header comes from slot 1 and the toolbar from slot 2, then recycler from slot 4
        // before tvError from slot 3. This follows the parent's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.zalvito.driver.databinding.LayoutTransparentToolbarBinding) bindings[2]
            , (RecyclerView) bindings[4]
            , (com.common.widget.CustomTextView) bindings[3]
            );
        // Clears the mapping tags on header and the root. setRootTag then stores this binding on
        // the root view.
        this.header.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set so the first rebind sees them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.zalvito.driver.databinding.LayoutTransparentToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.zalvito.driver.databinding.LayoutTransparentToolbarBinding Included, int fieldId) {
        // Field id 0 sets bit 0x1L and returns true to request a rebind. Other ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): null
    flag mapping end*/
}
