/*
 * Fills the help screen's binding from a 5-slot view map and keeps the included toolbar binding in
 * step. Slot 0 is the root LinearLayout, which holds the include whose binding lands in slot 1.
 * Slots 2 to 4 are the subject, message and button, found by id. No variables are bound, so a
 * rebind only clears the flags and runs the toolbar's pending bindings.
 */
package com.zalvito.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvito.driver.R;

/**
 * Concrete binding for activity_help.
 */
public class ActivityHelpBindingImpl extends ActivityHelpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains the include, and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_transparent_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_transparent_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSubject, 2);
        sViewsWithIds.put(R.id.etMessage, 3);
        sViewsWithIds.put(R.id.btnSubmit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHelpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the toolbar binding, matching onFieldChange.
        super(bindingComponent, root, 1
            , (com.common.widget.CustomButton) bindings[4]
            , (com.common.widget.CustomEditText) bindings[3]
            , (com.zalvito.driver.databinding.LayoutTransparentToolbarBinding) bindings[1]
            , (com.common.widget.CustomEditText) bindings[2]
            );
        // Only the root is kept as a view of its own here. Its tag is reset after mapping so the
        // layout's tag value does not stay on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind; 0x1 is set by onChangeIncluded.
                mDirtyFlags = 0x2L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work counts as pending here too.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist here, so any id and value are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.zalvito.driver.databinding.LayoutTransparentToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.zalvito.driver.databinding.LayoutTransparentToolbarBinding Included, int fieldId) {
        // Only fieldId 0 marks this binding dirty; other ids return false.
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
        synchronized(this) {
            // Read and reset in one locked step, so flags set during execution survive until the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings; this layout has no bindings of its own.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
