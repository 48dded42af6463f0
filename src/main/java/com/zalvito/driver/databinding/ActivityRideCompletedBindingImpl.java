/*
 * Implements the activity_ride_completed binding: it maps seventeen id'd views from the tree and
 * binds no variables. The static table numbers each id'd view by slot. The private constructor
 * casts those slots into arguments ordered alphabetically by view name. One dirty-flag word, read
 * and written only under this object's lock, tracks pending work: invalidateAll sets 0x1,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package com.zalvito.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvito.driver.R;

/**
 * Concrete binding for activity_ride_completed.
 */
public class ActivityRideCompletedBindingImpl extends ActivityRideCompletedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root RelativeLayout; the table numbers the rest from llToolBar at 1 to
        // btnProceed at 17, hence 18 slots in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llToolBar, 1);
        sViewsWithIds.put(R.id.llMain, 2);
        sViewsWithIds.put(R.id.ivUserImage, 3);
        sViewsWithIds.put(R.id.tvUserName, 4);
        sViewsWithIds.put(R.id.tvDateTime, 5);
        sViewsWithIds.put(R.id.tvTripId, 6);
        sViewsWithIds.put(R.id.tvAmount, 7);
        sViewsWithIds.put(R.id.tvPickUpLocation, 8);
        sViewsWithIds.put(R.id.tvDropOffLocation, 9);
        sViewsWithIds.put(R.id.llDistDuration, 10);
        sViewsWithIds.put(R.id.tvDuration, 11);
        sViewsWithIds.put(R.id.tvDistance, 12);
        sViewsWithIds.put(R.id.relFooter, 13);
        sViewsWithIds.put(R.id.mkLoader, 14);
        sViewsWithIds.put(R.id.tvWaitingBlue, 15);
        sViewsWithIds.put(R.id.tvPaymentDone, 16);
        sViewsWithIds.put(R.id.btnProceed, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRideCompletedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 must cover the highest slot in the table, 17, plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRideCompletedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the views' names alphabetically, not slot order: bindings[17],
        // btnProceed, comes first, bindings[14], the MKLoader, sixth, and bindings[15],
        // tvWaitingBlue, last. A view whose layout type differs from its cast throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (com.common.widget.CustomButton) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.tuyenmonkey.mkloader.MKLoader) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.common.widget.CustomTextView) bindings[7]
            , (com.common.widget.CustomTextView) bindings[5]
            , (com.common.widget.CustomTextView) bindings[12]
            , (com.common.widget.CustomTextView) bindings[9]
            , (com.common.widget.CustomTextView) bindings[11]
            , (com.common.widget.CustomTextView) bindings[16]
            , (com.common.widget.CustomTextView) bindings[8]
            , (com.common.widget.CustomTextView) bindings[6]
            , (com.common.widget.CustomTextView) bindings[4]
            , (com.common.widget.CustomTextView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's lookup tag so setRootTag can tag it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1 so the first frame passes through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; assignment discards any earlier value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock shared with invalidateAll and executeBindings, so it never sees
            // a half-updated value.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means an invalidate after this point sets the flag
        // again rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
