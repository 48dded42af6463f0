/*
 * Concrete binding that maps the registration layout's views into a 16-slot array and keeps dirty
 * state for rebinding. The include sits directly under the root: the root LinearLayout is slot 0,
 * the toolbar binding is slot 1, and slots 2 to 15 hold the views with ids. The private
 * constructor unpacks the slots into the parent's fields in the parent's parameter order, then
 * calls invalidateAll to request the first rebind. Because no variables are bound, each
 * executeBindings pass only clears the flags and runs the nested toolbar binding.
 */
package com.zalvito.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvito.driver.R;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the slot count, and it must equal the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Index 0 means the include's container is the root view itself, and the toolbar binding
        // goes to slot 1.
        sIncludes.setIncludes(0,
                new String[] {"layout_transparent_toolbar"},
                new int[] {1},
                new int[] {R.layout.layout_transparent_toolbar});
        // Maps each view id to its slot, from tilFirstName at 2 to btnGo at 15. The root has no
        // entry and is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilFirstName, 2);
        sViewsWithIds.put(R.id.etFirstName, 3);
        sViewsWithIds.put(R.id.tilLastName, 4);
        sViewsWithIds.put(R.id.etLastName, 5);
        sViewsWithIds.put(R.id.tilEmail, 6);
        sViewsWithIds.put(R.id.etEmail, 7);
        sViewsWithIds.put(R.id.codePicker, 8);
        sViewsWithIds.put(R.id.tilPhone, 9);
        sViewsWithIds.put(R.id.etPhone, 10);
        sViewsWithIds.put(R.id.tilAutoCity, 11);
        sViewsWithIds.put(R.id.etAutoCity, 12);
        sViewsWithIds.put(R.id.tilPassword, 13);
        sViewsWithIds.put(R.id.etPassword, 14);
        sViewsWithIds.put(R.id.btnGo, 15);
    }
    /**
     * The root LinearLayout from slot 0. It is held only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegistrationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root once, filling the array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the parent constructor's parameters, not the order of the slots.
        // For example, btnGo comes first from slot 15 and codePicker next from slot 8.
        super(bindingComponent, root, 1
            , (com.common.widget.CustomButton) bindings[15]
            , (com.hbb20.CountryCodePicker) bindings[8]
            , (com.common.widget.CustomAutoCompleteTextView) bindings[12]
            , (com.common.widget.CustomEditText) bindings[7]
            , (com.common.widget.CustomEditText) bindings[3]
            , (com.common.widget.CustomEditText) bindings[5]
            , (com.common.widget.CustomEditText) bindings[14]
            , (com.common.widget.CustomEditText) bindings[10]
            , (com.zalvito.driver.databinding.LayoutTransparentToolbarBinding) bindings[1]
            , (android.support.design.widget.TextInputLayout) bindings[11]
            , (android.support.design.widget.TextInputLayout) bindings[6]
            , (android.support.design.widget.TextInputLayout) bindings[2]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (android.support.design.widget.TextInputLayout) bindings[13]
            , (android.support.design.widget.TextInputLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which was used only during mapping. Unlike the rate-user binding,
        // no other tagged container needs clearing.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind call on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x2. Bit 0x1 is reserved for changes
                // reported by the included binding.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is marked dirty too, so a full rebind also refreshes the toolbar.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding's flags or the nested binding's flags are set.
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
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same lifecycle owner as this one.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.zalvito.driver.databinding.LayoutTransparentToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.zalvito.driver.databinding.LayoutTransparentToolbarBinding Included, int fieldId) {
        // For fieldId 0, sets bit 0x1 and returns true so the base class requests a rebind. Other
        // field ids change nothing.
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
        // Takes a snapshot of the flags and resets them under the lock, so changes made during
        // this pass mark the binding dirty again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested toolbar binding's pending bindings within this pass.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
