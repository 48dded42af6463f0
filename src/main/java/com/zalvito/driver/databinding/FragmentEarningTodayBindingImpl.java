/*
 * Binds fragment_earning_today. The root LinearLayout and nine id'd views come out of one
 * mapBindings call and go to the parent constructor, reordered to match its parameters. No
 * variables exist, so the dirty flag is the only state: invalidateAll raises bit 0x1 and requests
 * a rebind, and executeBindings clears it without changing any view.
 */
package com.zalvito.driver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalvito.driver.R;

public class FragmentEarningTodayBindingImpl extends FragmentEarningTodayBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slots 1 to 9 go to the views. Slot 0 is the root, which matches the bindings[0] cast in the
    // constructor.
    sViewsWithIds.put(R.id.tvDate, 1);
    sViewsWithIds.put(R.id.tvTotal, 2);
    sViewsWithIds.put(R.id.tvName, 3);
    sViewsWithIds.put(R.id.tvCash, 4);
    sViewsWithIds.put(R.id.tvCredit, 5);
    sViewsWithIds.put(R.id.tvOnlineTime, 6);
    sViewsWithIds.put(R.id.viewHolder, 7);
    sViewsWithIds.put(R.id.tvTotalTrips, 8);
    sViewsWithIds.put(R.id.recycler, 9);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentEarningTodayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus nine views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentEarningTodayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, tvDate is slot 1 but is the parent's fourth view argument.
    super(bindingComponent, root, 0
        , (android.support.v7.widget.RecyclerView) bindings[9]
        , (com.common.widget.CustomTextView) bindings[4]
        , (com.common.widget.CustomTextView) bindings[5]
        , (com.common.widget.CustomTextView) bindings[1]
        , (com.common.widget.CustomTextView) bindings[3]
        , (com.common.widget.CustomTextView) bindings[6]
        , (com.common.widget.CustomTextView) bindings[2]
        , (com.common.widget.CustomTextView) bindings[8]
        , (android.view.View) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is cleared before setRootTag ties this binding to it.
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
    switch (localFieldId) {
        // No observed field exists; returning false means no change asks for a rebind.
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
