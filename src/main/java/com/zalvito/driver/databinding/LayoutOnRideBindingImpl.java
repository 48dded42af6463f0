/*
 * Resolves the on-ride panel into seven slots, passes six of them to the parent's fields and keeps
 * the root LinearLayout privately. Nothing is observed and no variables are bound, so dirty
 * tracking only records whether a rebind is pending, and a rebind only clears the flags. The sheet
 * bindings drive this class through invalidateAll, hasPendingBindings and executeBindingsOn.
 */
package com.zalvito.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalvito.driver.R;

public class LayoutOnRideBindingImpl extends LayoutOnRideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes; slot 0 is the root, and slots 1 to 6 come from the id table below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivUserImage, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.progressBarForDistance, 3);
        sViewsWithIds.put(R.id.tvKm, 4);
        sViewsWithIds.put(R.id.tvCollected, 5);
        sViewsWithIds.put(R.id.ivCall, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutOnRideBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array; the private constructor must cast each slot by the
        // same indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutOnRideBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never receives a call to act on; arguments follow
        // parameter order, for example ivCall from slot 6 and ivUserImage from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (com.common.widget.CustomTextView) bindings[5]
            , (com.common.widget.CustomTextView) bindings[4]
            , (com.common.widget.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapped; setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the single dirty bit and asks for a rebind; a parent sheet calls this from its own
     * invalidateAll.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A parent sheet calls this from its own hasPendingBindings to decide whether work is
        // outstanding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables are declared; every id is ignored and reported as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the flags under the lock, which makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag: bit 0 marks a full invalidation
    private long mDirtyFlags = 0xffffffffffffffffL;
}
