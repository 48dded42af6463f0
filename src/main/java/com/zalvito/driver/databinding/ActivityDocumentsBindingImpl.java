/*
 * Builds the documents binding, which, unlike the flat bindings, nests another binding for an
 * included toolbar. The static tables describe seven slots: slot 0 is the root, slot 1 the
 * LinearLayout holding the include, slot 2 the toolbar binding, and slots 3 to 6 the four rows.
 * The toolbar is observed as local field 0, so its changes set bit 0x1 through onFieldChange,
 * while invalidateAll sets bit 0x2. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to the toolbar binding.
 */
package com.zalvito.driver.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zalvito.driver.BR;
import com.zalvito.driver.R;

public class ActivityDocumentsBindingImpl extends ActivityDocumentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1's view hosts the include; its binding lands in slot 2, which the constructor
        // casts to LayoutTransparentToolbarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_transparent_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_transparent_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDriverLicence, 3);
        sViewsWithIds.put(R.id.llVehicleRegistration, 4);
        sViewsWithIds.put(R.id.llVehicleInsurance, 5);
        sViewsWithIds.put(R.id.llVehiclePermit, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityDocumentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDocumentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar, is watched for changes.
        super(bindingComponent, root, 1
            , (LayoutTransparentToolbarBinding) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Both LinearLayouts have their tags cleared before the root is tagged with this binding.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a separate bit from the toolbar's 0x1 bit in the flag mapping.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its own views refresh on the next pass.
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
        // A pending toolbar rebind counts as pending here even when this binding's flags are zero.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar uses the same lifecycle owner as this binding.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Example: the toolbar reports fieldId 0 (BR._all) under localFieldId 0, so
            // onChangeIncluded sets bit 0x1 and returns true; any other localFieldId returns
            // false.
            case 0 :
                return onChangeIncluded((LayoutTransparentToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(LayoutTransparentToolbarBinding Included, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // A change to a single named property returns false; only a whole-object change marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings whenever this binding executes, after this binding's
        // own flags are cleared.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag mapping end*/
}
