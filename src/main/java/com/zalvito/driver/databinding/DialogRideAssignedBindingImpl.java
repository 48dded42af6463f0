/*
 * Binds the dialog_ride_assigned layout. The constructor resolves the root LinearLayout and the
 * eight id'd views in one mapBindings pass, then hands them to the parent in the parent's
 * parameter order. The layout carries no variables, so executeBindings touches no view. The dirty
 * flag only records whether a rebind is pending: invalidateAll sets it and executeBindings clears
 * it.
 */
package com.zalvito.driver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalvito.driver.R;

public class DialogRideAssignedBindingImpl extends DialogRideAssignedBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Each id maps to its slot in the array that mapBindings returns. Slot 0 holds the root, so
    // view slots start at 1.
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.tvDateTime, 2);
    sViewsWithIds.put(R.id.tvName, 3);
    sViewsWithIds.put(R.id.tvAmount, 4);
    sViewsWithIds.put(R.id.tvTripId, 5);
    sViewsWithIds.put(R.id.tvPickUpLocation, 6);
    sViewsWithIds.put(R.id.tvDropOffLocation, 7);
    sViewsWithIds.put(R.id.btnDone, 8);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogRideAssignedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus eight views, one more than the highest index 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogRideAssignedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero observable local fields. The arguments follow the parent's order, so btnDone
    // comes first even though it sits in slot 8.
    super(bindingComponent, root, 0
        , (com.common.widget.CustomButton) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (com.common.widget.CustomTextView) bindings[4]
        , (com.common.widget.CustomTextView) bindings[2]
        , (com.common.widget.CustomTextView) bindings[7]
        , (com.common.widget.CustomTextView) bindings[3]
        , (com.common.widget.CustomTextView) bindings[6]
        , (com.common.widget.CustomTextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the base class that no field change needs a rebind.
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and zeroing the flags under one lock means a concurrent invalidateAll lands
        // either before the swap or after it, and in the second case it is kept for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
