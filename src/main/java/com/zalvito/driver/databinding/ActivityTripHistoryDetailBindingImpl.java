/*
 * Binds the trip history detail screen's views to typed fields and keeps the included transparent
 * toolbar binding in step with this one. The public constructor has mapBindings walk the view tree
 * into an 18-slot array, guided by the include table and id table built in the static block, and
 * the private constructor hands those slots to the parent. One dirty-flag word, read and written
 * only under this object's lock, records pending work. invalidateAll and onFieldChange set bits in
 * it, and executeBindings clears them and then runs the toolbar binding's own pending work.
 */
package com.zalvito.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityTripHistoryDetailBindingImpl extends ActivityTripHistoryDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 18 covers slot 0 for the root, slot 1 for the toolbar container, slot 2 for the
        // included toolbar binding and slots 3 to 17 for the id-mapped views below. The same count
        // is passed to mapBindings, so the two must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits inside the view at slot 1 and its binding lands in slot 2. The three
        // arrays are parallel, with one entry per include.
        sIncludes.setIncludes(1, 
            new String[] {"layout_transparent_toolbar"},
            new int[] {2},
            new int[] {com.zalvito.driver.R.layout.layout_transparent_toolbar});
        // Maps each view id to its slot. For example, tvAmount goes to slot 4, which the private
        // constructor casts to CustomTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvito.driver.R.id.llMain, 3);
        sViewsWithIds.put(com.zalvito.driver.R.id.tvAmount, 4);
        sViewsWithIds.put(com.zalvito.driver.R.id.tvDateTime, 5);
        sViewsWithIds.put(com.zalvito.driver.R.id.tvTripFare, 6);
        sViewsWithIds.put(com.zalvito.driver.R.id.tvCabFare, 7);
        sViewsWithIds.put(com.zalvito.driver.R.id.tvServiceTax, 8);
        sViewsWithIds.put(com.zalvito.driver.R.id.tvDiscount, 9);
        sViewsWithIds.put(com.zalvito.driver.R.id.tvTotal, 10);
        sViewsWithIds.put(com.zalvito.driver.R.id.tvPickUpLocation, 11);
        sViewsWithIds.put(com.zalvito.driver.R.id.tvDropOffLocation, 12);
        sViewsWithIds.put(com.zalvito.driver.R.id.ivMap, 13);
        sViewsWithIds.put(com.zalvito.driver.R.id.llDistDuration, 14);
        sViewsWithIds.put(com.zalvito.driver.R.id.tvDuration, 15);
        sViewsWithIds.put(com.zalvito.driver.R.id.tvDistance, 16);
        sViewsWithIds.put(com.zalvito.driver.R.id.tvHelp, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityTripHistoryDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root once and returns the filled slot array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTripHistoryDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the toolbar binding, which
        // onFieldChange handles. The casts follow the parent constructor's parameter order, not
        // slot order: bindings[2] goes first as the toolbar binding.
        super(bindingComponent, root, 1
            , (com.zalvito.driver.databinding.LayoutTransparentToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.common.widget.CustomTextView) bindings[4]
            , (com.common.widget.CustomTextView) bindings[7]
            , (com.common.widget.CustomTextView) bindings[5]
            , (com.common.widget.CustomTextView) bindings[9]
            , (com.common.widget.CustomTextView) bindings[16]
            , (com.common.widget.CustomTextView) bindings[12]
            , (com.common.widget.CustomTextView) bindings[15]
            , (com.common.widget.CustomTextView) bindings[17]
            , (com.common.widget.CustomTextView) bindings[11]
            , (com.common.widget.CustomTextView) bindings[8]
            , (com.common.widget.CustomTextView) bindings[10]
            , (com.common.widget.CustomTextView) bindings[6]
            );
        // Clears the tags that marked these views for mapping. setRootTag then stores this binding
        // on the root so it can be looked up from that view later.
        this.llToolBar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind happens only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones start value with bit 0x2L alone, which is flag 1 in the mapping
        // below. It then invalidates the toolbar binding too and schedules a rebind.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the local read. The toolbar binding is then asked separately, so
        // pending work in either one returns true.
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
        // Ignores both arguments and always reports the variable as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so the toolbar binding observes under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is handled. Any other id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.zalvito.driver.databinding.LayoutTransparentToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.zalvito.driver.databinding.LayoutTransparentToolbarBinding Included, int fieldId) {
        // A change with field id 0 sets bit 0x1L and returns true so a rebind is scheduled. Other
        // field ids leave the flags alone.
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
        // Swapping the flags to zero under the lock means a change arriving during this run sets
        // fresh bits for the next pass. executeBindingsOn then runs the toolbar binding's pending
        // work.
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
