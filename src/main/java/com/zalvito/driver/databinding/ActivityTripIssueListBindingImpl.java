/*
 * Fills the trip issue list binding's fields from the inflated view tree and keeps the included
 * toolbar binding in step with it. mapBindings places each view in a 12-slot array using the
 * include and id tables from the static block. The private constructor then casts those slots into
 * the parent's parameter order. A dirty-flag word under this object's lock tracks pending work:
 * invalidateAll and toolbar changes set bits, and executeBindings clears them before running the
 * toolbar's pending work.
 */
package com.zalvito.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ActivityTripIssueListBindingImpl extends ActivityTripIssueListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 12 slots: 0 for the root, 1 for the toolbar container, 2 for the toolbar
        // binding and 3 to 11 for the ids below. This count must equal the one passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_transparent_toolbar"},
            new int[] {2},
            new int[] {com.zalvito.driver.R.layout.layout_transparent_toolbar});
        // Each id's slot number is where mapBindings stores that view. For example, rvIssue is
        // stored at slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvito.driver.R.id.scrollView, 3);
        sViewsWithIds.put(com.zalvito.driver.R.id.ivMap, 4);
        sViewsWithIds.put(com.zalvito.driver.R.id.tvDateTime, 5);
        sViewsWithIds.put(com.zalvito.driver.R.id.tvAmount, 6);
        sViewsWithIds.put(com.zalvito.driver.R.id.tvCarName, 7);
        sViewsWithIds.put(com.zalvito.driver.R.id.tvPaymentMode, 8);
        sViewsWithIds.put(com.zalvito.driver.R.id.tvPickUpLocation, 9);
        sViewsWithIds.put(com.zalvito.driver.R.id.tvDropOffLocation, 10);
        sViewsWithIds.put(com.zalvito.driver.R.id.rvIssue, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityTripIssueListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree once and returns the slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTripIssueListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked trace: ivMap is mapped to slot 4, so bindings[4] is the second argument, matching
        // the second parameter ivMap of ActivityTripIssueListBinding. Likewise rvIssue comes from
        // slot 11 as the fourth argument.
        super(bindingComponent, root, 1
            , (com.zalvito.driver.databinding.LayoutTransparentToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (RecyclerView) bindings[11]
            , (android.widget.ScrollView) bindings[3]
            , (com.common.widget.CustomTextView) bindings[6]
            , (com.common.widget.CustomTextView) bindings[7]
            , (com.common.widget.CustomTextView) bindings[5]
            , (com.common.widget.CustomTextView) bindings[10]
            , (com.common.widget.CustomTextView) bindings[8]
            , (com.common.widget.CustomTextView) bindings[9]
            );
        this.llToolBar.setTag(null);
        // The cast throws ClassCastException if the layout's root stops being a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root. invalidateAll runs last so the first rebind
        // sees every field set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x2L, flag 1 in the mapping below. It then invalidates the toolbar binding
        // and schedules a rebind.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's flags are nonzero or the toolbar binding has work of its
        // own.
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
        // Accepts any id and value without storing them.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is known. Other ids return false and trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.zalvito.driver.databinding.LayoutTransparentToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.zalvito.driver.databinding.LayoutTransparentToolbarBinding Included, int fieldId) {
        // Whole-object change id 0 marks bit 0x1L and asks for a rebind by returning true.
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
        // Zeroing the flags under the lock lets changes arriving during the run queue another
        // pass. Only the toolbar binding's work is executed.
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
