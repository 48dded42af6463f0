/*
 * Builds the profile screen's view references: the public constructor has mapBindings walk the
 * inflated tree into a 14-slot array, with the root LinearLayout at slot 0 and thirteen id-tagged
 * views at the slots listed in sViewsWithIds. The private constructor casts each slot and passes
 * it to the superclass. No variables or observable fields exist here, so the binding cycle of
 * invalidateAll, hasPendingBindings and executeBindings only sets, tests and clears the dirty word
 * under the instance lock.
 */
package com.zalvito.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvito.driver.R;

/**
 * Concrete binding for fragment_my_profile.
 */
public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; slot 0 belongs to the
        // root, so the ids use 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDriverStatus, 1);
        sViewsWithIds.put(R.id.sw_availability, 2);
        sViewsWithIds.put(R.id.ivUserImage, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.ivCarImage, 5);
        sViewsWithIds.put(R.id.tvCarName, 6);
        sViewsWithIds.put(R.id.tvPlateNumber, 7);
        sViewsWithIds.put(R.id.tvTripHistory, 8);
        sViewsWithIds.put(R.id.tvDocuments, 9);
        sViewsWithIds.put(R.id.tvSettings, 10);
        sViewsWithIds.put(R.id.tvHelp, 11);
        sViewsWithIds.put(R.id.tvAbout, 12);
        sViewsWithIds.put(R.id.tvSignOut, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root at slot 0 plus the 13 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: the first
        // view passed is bindings[5], the ivCarImage slot, and the last is bindings[8],
        // tvTripHistory; renumbering an id above without changing its index here would cast the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.SwitchCompat) bindings[2]
            , (com.common.widget.CustomTextView) bindings[12]
            , (com.common.widget.CustomTextView) bindings[6]
            , (com.common.widget.CustomTextView) bindings[9]
            , (com.common.widget.CustomTextView) bindings[1]
            , (com.common.widget.CustomTextView) bindings[11]
            , (com.common.widget.CustomTextView) bindings[4]
            , (com.common.widget.CustomTextView) bindings[7]
            , (com.common.widget.CustomTextView) bindings[10]
            , (com.common.widget.CustomTextView) bindings[13]
            , (com.common.widget.CustomTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which marked it for matching during mapping, before
        // setRootTag stores this binding on the root so later lookups find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and requests a first rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    /**
     * Sets the dirty word to the single bit 1 rather than clearing it, so hasPendingBindings stays
     * true until executeBindings takes the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; the field starts as all ones and the constructor leaves 1,
     * so a new instance reports pending work until its first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id and keeps nothing, since no variable is declared.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the dirty word under the lock; there are no expressions to apply, so
     * afterwards hasPendingBindings is false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
