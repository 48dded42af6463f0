/*
 * Binds the home bottom-sheet layout, which holds two copies of the user-trip layout inside two
 * FrameLayout containers. The static tables tell mapBindings where each include and each ID'd view
 * lands in a nine-slot array. The constructor casts those slots into the superclass fields and two
 * private container fields. The two included bindings are the only observed fields: their change
 * callbacks set their own dirty bits, and invalidateAll and hasPendingBindings reach into both.
 * executeBindings runs their pending work after clearing this binding's flags.
 */
package com.zalvito.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvito.driver.R;

public class LayoutBottomSheetHomeBindingImpl extends LayoutBottomSheetHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 the root, 1 and 2 the containers, 3 and 4 the included bindings, and 5 to
        // 8 the ID'd views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include inside the view at slot 2 is bound into slot 4, which the constructor uses
        // as layoutTodayTrip; the one inside slot 1 goes to slot 3, layoutLastTrip.
        sIncludes.setIncludes(2, 
            new String[] {"layout_user_trip"},
            new int[] {4},
            new int[] {com.zalvito.driver.R.layout.layout_user_trip});
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_trip"},
            new int[] {3},
            new int[] {com.zalvito.driver.R.layout.layout_user_trip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llLastTrip, 5);
        sViewsWithIds.put(R.id.tvLastTrip, 6);
        sViewsWithIds.put(R.id.llTodaysTrip, 7);
        sViewsWithIds.put(R.id.tvTodayTrip, 8);
    }
    @NonNull
    private final android.widget.FrameLayout lastTripContainer;
    @NonNull
    private final android.widget.FrameLayout todayTripContainer;

    public LayoutBottomSheetHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields reserve ids 0 and 1 for the included bindings, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.zalvito.driver.databinding.LayoutUserTripBinding) bindings[3]
            , (com.zalvito.driver.databinding.LayoutUserTripBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.common.widget.CustomTextView) bindings[6]
            , (com.common.widget.CustomTextView) bindings[8]
            );
        // bottomSheet is the root from slot 0, so its tag is cleared through the superclass field.
        this.bottomSheet.setTag(null);
        // The containers are not in sViewsWithIds and are reached by slot number; they are kept
        // here so their tags can be cleared.
        this.lastTripContainer = (android.widget.FrameLayout) bindings[1];
        this.lastTripContainer.setTag(null);
        this.todayTripContainer = (android.widget.FrameLayout) bindings[2];
        this.todayTripContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind, separate from 0x1 and 0x2, which the included
                // bindings' change callbacks set.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated too, so a full refresh also reaches the views inside the
        // included layouts.
        layoutLastTrip.invalidateAll();
        layoutTodayTrip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, because it runs from this binding's
        // executeBindings.
        if (layoutLastTrip.hasPendingBindings()) {
            return true;
        }
        if (layoutTodayTrip.hasPendingBindings()) {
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
        // Passed to both children so any lifecycle-aware parts of the included layouts follow the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutLastTrip.setLifecycleOwner(lifecycleOwner);
        layoutTodayTrip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the today-trip binding and id 1 the last-trip binding; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTodayTrip((com.zalvito.driver.databinding.LayoutUserTripBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLastTrip((com.zalvito.driver.databinding.LayoutUserTripBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 when the whole included binding changes and returns true to mark the change as
     * handled; other field ids leave the flags alone.
     */
    private boolean onChangeLayoutTodayTrip(com.zalvito.driver.databinding.LayoutUserTripBinding LayoutTodayTrip, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the today-trip handler, but it records the change in bit 0x2.
     */
    private boolean onChangeLayoutLastTrip(com.zalvito.driver.databinding.LayoutUserTripBinding LayoutLastTrip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are zeroed under the lock before the children run, so a change arriving during
            // their pass sets a fresh bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending bindings here, last trip first, since contained
        // bindings depend on this binding to execute them.
        executeBindingsOn(layoutLastTrip);
        executeBindingsOn(layoutTodayTrip);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
