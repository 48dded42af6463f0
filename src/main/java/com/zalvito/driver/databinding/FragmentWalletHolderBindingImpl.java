/*
 * Connects the wallet holder layout's four ID'd views to the abstract binding. mapBindings fills a
 * five-slot array with slot 0 holding the root RelativeLayout, and the constructor casts each slot
 * into the superclass fields. There are no variables, so the dirty flag only records whether the
 * first or a requested pass is still due.
 */
package com.zalvito.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvito.driver.R;

public class FragmentWalletHolderBindingImpl extends FragmentWalletHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers are the indices the private constructor reads; for example,
        // R.id.sw_availability goes to slot 2 and becomes the SwitchCompat.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDriverStatus, 1);
        sViewsWithIds.put(R.id.sw_availability, 2);
        sViewsWithIds.put(R.id.tabsWallet, 3);
        sViewsWithIds.put(R.id.vpWallet, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentWalletHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWalletHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.SwitchCompat) bindings[2]
            , (android.support.design.widget.TabLayout) bindings[3]
            , (com.common.widget.CustomTextView) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag links the root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing here is what makes hasPendingBindings return false after the pass; no view
            // is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
