/*
 * Implements the weekly-earnings binding by finding nine named views of fragment_earning_weekly
 * and passing them to the base class. The static id table fixes each view's slot in the array that
 * mapBindings fills from the root's tree. The constructor casts the slots in the base
 * constructor's parameter order. It then tags the root and schedules a first rebind. Dirty
 * tracking uses one bit in mDirtyFlags, guarded by this object's lock. executeBindings only clears
 * the flags, since the layout binds no expressions.
 */
package com.zalvito.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvito.driver.R;

/**
 * Concrete binding for fragment_earning_weekly.
 */
public class FragmentEarningWeeklyBindingImpl extends FragmentEarningWeeklyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerWeeks, 1);
        sViewsWithIds.put(R.id.tvTotal, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvCash, 4);
        sViewsWithIds.put(R.id.tvCredit, 5);
        sViewsWithIds.put(R.id.tvOnlineTime, 6);
        sViewsWithIds.put(R.id.viewHolder, 7);
        sViewsWithIds.put(R.id.tvTotalTrips, 8);
        // Slots 1 to 9 belong to these ids and slot 0 to the root, which is why mapBindings is
        // called with size 10; adding an id means raising that size by one.
        sViewsWithIds.put(R.id.recycler, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEarningWeeklyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEarningWeeklyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes are taken from the id table, not from the argument order; for example
        // R.id.tvCash was put at 4, so bindings[4] becomes the third argument, and viewHolder at 7
        // is passed as a plain View.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v7.widget.AppCompatSpinner) bindings[1]
            , (com.common.widget.CustomTextView) bindings[4]
            , (com.common.widget.CustomTextView) bindings[5]
            , (com.common.widget.CustomTextView) bindings[3]
            , (com.common.widget.CustomTextView) bindings[6]
            , (com.common.widget.CustomTextView) bindings[2]
            , (com.common.widget.CustomTextView) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Slot 0 is the root, cast to LinearLayout; its tag is then cleared and replaced by
        // setRootTag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The call sets the dirty bit and asks for a rebind, so hasPendingBindings is true right
        // after construction.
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
            // Any nonzero value means pending; after the first executeBindings it stays 0 until
            // invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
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
        synchronized(this) {
            // The copy into dirtyFlags is not used later; only clearing the field changes state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
