/*
 * Maps the inflated on-ride bottom sheet into indexed slots, passes them to the parent's fields,
 * and tracks pending work in mDirtyFlags. No variables are bound here, so each rebind only clears
 * the flags and then runs the pending bindings of the included on-ride layout. Invalidation,
 * pending checks and the lifecycle owner are all passed down to that child binding so both stay in
 * step.
 */
package com.zalvito.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalvito.driver.R;

public class LayoutBottomSheetOnRideBindingImpl extends LayoutBottomSheetOnRideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root sheet, 1 the FrameLayout wrapping the include, 2 the included
        // layout_on_ride binding, and 3 to 7 the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
            new String[] {"layout_on_ride"},
            new int[] {2},
            new int[] {R.layout.layout_on_ride});
        // Maps view ids to slot indexes; the private constructor casts the slots by these same
        // indexes, so both places must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linBottomSheetDropOff, 3);
        sViewsWithIds.put(R.id.tvRideStatus, 4);
        sViewsWithIds.put(R.id.progressBarForTime, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.btnCompleteTrip, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public LayoutBottomSheetOnRideBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an 8-element array that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetOnRideBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observed slot 0 is the included layoutOnRide, which is what
        // onFieldChange expects.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.common.widget.CustomButton) bindings[7]
            , (com.zalvito.driver.databinding.LayoutOnRideBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (com.common.widget.CustomTextView) bindings[4]
            , (com.common.widget.CustomTextView) bindings[6]
            );
        // Clears the tags left on bound views after slot lookup; setRootTag then stores this
        // binding on root so it can be found from the view.
        this.bottomSheet.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks this binding dirty, invalidates the included binding as well, then requests a rebind
     * that executeBindings later serves.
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
        // Reports pending work if any of its own flags is set or the child still has unexecuted
        // bindings.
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
        // Forwards the owner so the included binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutOnRide.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutOnRide((com.zalvito.driver.databinding.LayoutOnRideBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutOnRide(com.zalvito.driver.databinding.LayoutOnRideBinding LayoutOnRide, int fieldId) {
        // Only fieldId 0 sets bit 0; any other id leaves the flags untouched and returns false, so
        // no rebind follows.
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
        // No variables are declared; every id is ignored and reported as accepted.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the lock, so a change arriving mid-rebind sets fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work; this layout's own views have no expressions to
        // update.
        executeBindingsOn(layoutOnRide);
    }
    // dirty flag: bit 0 tracks the included layoutOnRide, bit 1 a full invalidation
    private long mDirtyFlags = 0xffffffffffffffffL;
}
