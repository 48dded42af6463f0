/*
 * Binds fragment_earning_custom. One mapBindings pass over the RelativeLayout root fills twelve
 * slots, which the private constructor casts and passes to the parent. The layout has no variables
 * or observable fields, so the binding cycle only moves a single dirty bit. invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.zalvito.driver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalvito.driver.R;

public class FragmentEarningCustomBindingImpl extends FragmentEarningCustomBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slot 0 is kept for the root, so the ids take slots 1 to 11. Changing a number here means
    // changing the matching cast in the constructor.
    sViewsWithIds.put(R.id.linDateSelector, 1);
    sViewsWithIds.put(R.id.tvStartDate, 2);
    sViewsWithIds.put(R.id.tvEndDate, 3);
    sViewsWithIds.put(R.id.tvTotal, 4);
    sViewsWithIds.put(R.id.tvName, 5);
    sViewsWithIds.put(R.id.tvCash, 6);
    sViewsWithIds.put(R.id.tvCredit, 7);
    sViewsWithIds.put(R.id.tvOnlineTime, 8);
    sViewsWithIds.put(R.id.viewHolder, 9);
    sViewsWithIds.put(R.id.tvTotalTrips, 10);
    sViewsWithIds.put(R.id.recycler, 11);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentEarningCustomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root plus eleven views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentEarningCustomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast pairs a slot with its view type; for example, slot 11 becomes the RecyclerView and
    // slot 9 a plain View.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.support.v7.widget.RecyclerView) bindings[11]
        , (com.common.widget.CustomTextView) bindings[6]
        , (com.common.widget.CustomTextView) bindings[7]
        , (com.common.widget.CustomTextView) bindings[3]
        , (com.common.widget.CustomTextView) bindings[5]
        , (com.common.widget.CustomTextView) bindings[8]
        , (com.common.widget.CustomTextView) bindings[2]
        , (com.common.widget.CustomTextView) bindings[4]
        , (com.common.widget.CustomTextView) bindings[10]
        , (android.view.View) bindings[9]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every field is set, so the first scheduled rebind sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The flag is set under the lock before scheduling, so the pass that runs will see it.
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
