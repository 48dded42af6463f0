/*
 * Implements the home binding and ties the included bottom-sheet binding into its own update
 * cycle. The id table and include table tell mapBindings which slots to fill: slot 1 holds the
 * bottom-sheet binding and slots 2 to 4 hold plain views. The included binding is observed as
 * local field 0. Its changes set bit 0x1 of mDirtyFlags, while invalidateAll uses bit 0x2.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * the bottom-sheet binding, so the parent and child stay in step.
 */
package com.zalvito.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvito.driver.R;

/**
 * Concrete binding for fragment_home.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 5 must equal the size later given to mapBindings: slot 0 for the root, 1 for the
        // include and 2 to 4 for the named views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Within the view at slot 0, the root, an include tagged layout_bottom_sheet_home is
        // inflated from that layout, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_sheet_home"},
            new int[] {1},
            new int[] {com.zalvito.driver.R.layout.layout_bottom_sheet_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDriverStatus, 2);
        sViewsWithIds.put(R.id.sw_availability, 3);
        sViewsWithIds.put(R.id.ivCurrentLoc, 4);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the bottom-sheet binding, which onFieldChange
        // handles as field 0.
        super(bindingComponent, root, 1
            , (com.zalvito.driver.databinding.LayoutBottomSheetHomeBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.SwitchCompat) bindings[3]
            , (com.common.widget.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2 and then invalidates the child too, so both
                // report pending bindings until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        includedBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work anywhere in the included binding counts as pending here, even when this
        // binding's own flags are 0.
        if (includedBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the bottom sheet, so that both bindings follow the same
        // lifecycle.
        includedBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBottomSheet((com.zalvito.driver.databinding.LayoutBottomSheetHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBottomSheet(com.zalvito.driver.databinding.LayoutBottomSheetHomeBinding IncludedBottomSheet, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other field id is ignored and returns
        // false.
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
        // Runs the bottom sheet's pending bindings as part of this pass; this binding has no
        // expressions of its own to apply.
        executeBindingsOn(includedBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
