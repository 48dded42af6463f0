/*
 * Binds the thank-you dialog layout, whose only id'd view is btnDone. The root LinearLayout fills
 * slot 0 and the button fills slot 1. With no variables, executeBindings sets no view and only
 * clears the dirty flag that invalidateAll raises.
 */
package com.zalvito.driver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalvito.driver.R;

public class DialogThankYouBindingImpl extends DialogThankYouBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btnDone, 1);
  }
  /**
   * All bits stay set until the constructor's invalidateAll narrows them to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogThankYouBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and the single button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DialogThankYouBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.common.widget.CustomButton) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The layout tag on the root is cleared, and setRootTag then ties this binding to the root
    // view.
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
        // Stays true from invalidateAll until executeBindings zeroes the flags.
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
        // No field is observed, so false is returned for every id.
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
