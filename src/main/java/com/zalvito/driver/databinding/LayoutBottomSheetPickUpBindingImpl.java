/*
 * Maps the inflated pick-up bottom sheet into nine indexed slots, feeds them to the parent's
 * fields, and records pending work in mDirtyFlags. With no variables of its own, each rebind just
 * clears the flags and executes the included on-ride binding. Invalidation, pending checks and the
 * lifecycle owner are relayed to that child so both bindings stay consistent.
 */
package com.zalvito.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalvito.driver.R;

public class LayoutBottomSheetPickUpBindingImpl extends LayoutBottomSheetPickUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root sheet, 1 the FrameLayout holding the include, 2 the included
        // layout_on_ride binding, and 3 to 8 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"layout_on_ride"},
            new int[] {2},
            new int[] {R.layout.layout_on_ride});
        // Slot indexes here must match the casts in the private constructor; swapping two ids
        // without the casts would hand a view the wrong field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linBottomSheetPickup, 3);
        sViewsWithIds.put(R.id.tvRideStatus, 4);
        sViewsWithIds.put(R.id.progressBarForTime, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.btnStartEndTrip, 7);
        sViewsWithIds.put(R.id.btnCancelTrip, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public LayoutBottomSheetPickUpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns the 9-element slot array for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetPickUpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not slot order: btnCancelTrip takes slot
        // 8 and btnStartEndTrip slot 7.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.common.widget.CustomButton) bindings[8]
            , (com.common.widget.CustomButton) bindings[7]
            , (com.zalvito.driver.databinding.LayoutOnRideBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (com.common.widget.CustomTextView) bindings[4]
            , (com.common.widget.CustomTextView) bindings[6]
            );
        // Removes the leftover tags from bound views, then setRootTag attaches this binding to
        // root for later lookup.
        this.bottomSheet.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the dirty bit, invalidates the included binding too, and requests a rebind handled
     * later by executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutOnRide.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any own flag remains set or the child has bindings left to
        // run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutOnRide.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on so the included binding shares it.
        super.setLifecycleOwner(lifecycleOwner);
        layoutOnRide.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included binding, is the only observed field; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutOnRide((com.zalvito.driver.databinding.LayoutOnRideBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutOnRide(com.zalvito.driver.databinding.LayoutOnRideBinding LayoutOnRide, int fieldId) {
        // Bit 0 is set only for fieldId 0; any other fieldId returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock lets changes during the rebind mark new work instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes the child's pending bindings; this layout binds no expressions itself.
        executeBindingsOn(layoutOnRide);
    }
    // dirty flag: bit 0 tracks the included layoutOnRide, bit 1 a full invalidation
    private long mDirtyFlags = 0xffffffffffffffffL;
}
