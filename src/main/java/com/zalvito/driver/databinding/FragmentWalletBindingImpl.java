/*
 * Binds the wallet fragment layout to its views without any data expressions. The static table
 * maps eighteen view IDs to array slots, and the constructor has mapBindings fill a nineteen-slot
 * array from the inflated hierarchy. The superclass then receives each view cast to its type. The
 * dirty-flag methods follow the data binding rebind cycle: invalidateAll marks the binding dirty
 * and schedules a pass, and executeBindings clears the flag. With no variables or observed fields,
 * the flag only tracks whether a pass is still pending.
 */
package com.zalvito.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvito.driver.R;

public class FragmentWalletBindingImpl extends FragmentWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root view, so the IDs take slots 1 to 18; any slot change here
        // must be matched by the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPrevious, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.ivNext, 3);
        sViewsWithIds.put(R.id.llMain, 4);
        sViewsWithIds.put(R.id.tvCashCurrency, 5);
        sViewsWithIds.put(R.id.tvCashRs, 6);
        sViewsWithIds.put(R.id.tvCashPaisa, 7);
        sViewsWithIds.put(R.id.tvDepositCurrency, 8);
        sViewsWithIds.put(R.id.tvDepositRs, 9);
        sViewsWithIds.put(R.id.tvDepositPaisa, 10);
        sViewsWithIds.put(R.id.tvHours, 11);
        sViewsWithIds.put(R.id.tvCompletedTrip, 12);
        sViewsWithIds.put(R.id.tvTripFare, 13);
        sViewsWithIds.put(R.id.tvCityCabFree, 14);
        sViewsWithIds.put(R.id.tvServiceTax, 15);
        sViewsWithIds.put(R.id.tvTotalCurrancy, 16);
        sViewsWithIds.put(R.id.tvTotalRs, 17);
        sViewsWithIds.put(R.id.tvTotalPaisa, 18);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentWalletBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 19 is one root slot plus the eighteen mapped IDs; sIncludes is null
        // because this layout includes no other binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. Arguments follow the superclass parameter
        // order rather than slot order, so each cast must read the slot its ID was given above;
        // for example, the view with R.id.ivNext sits in bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.common.widget.CustomTextView) bindings[5]
            , (com.common.widget.CustomTextView) bindings[7]
            , (com.common.widget.CustomTextView) bindings[6]
            , (com.common.widget.CustomTextView) bindings[14]
            , (com.common.widget.CustomTextView) bindings[12]
            , (com.common.widget.CustomTextView) bindings[2]
            , (com.common.widget.CustomTextView) bindings[8]
            , (com.common.widget.CustomTextView) bindings[10]
            , (com.common.widget.CustomTextView) bindings[9]
            , (com.common.widget.CustomTextView) bindings[11]
            , (com.common.widget.CustomTextView) bindings[15]
            , (com.common.widget.CustomTextView) bindings[16]
            , (com.common.widget.CustomTextView) bindings[18]
            , (com.common.widget.CustomTextView) bindings[17]
            , (com.common.widget.CustomTextView) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops the marker mapBindings used to find it; setRootTag then
        // records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, narrowing the flags to 0x1 and
        // requesting the first binding pass.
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
        // There are no variables to store, so any id is accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so change callbacks never mark the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock is what lets hasPendingBindings turn false once
            // this pass has run; no view is updated here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
