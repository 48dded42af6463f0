/*
 * Concrete binding that finds every view of activity_rate_user in one pass and tracks whether a
 * rebind is pending. The static tables tell mapBindings which slot of a 16-element array each view
 * fills: slot 0 is the root LinearLayout, slot 1 the container of the include, slot 2 the toolbar
 * binding, and slots 3 to 15 the views with ids. The private constructor casts those slots into
 * the parent's fields, then calls invalidateAll to mark everything dirty and schedule a first
 * rebind. No variables are bound here, so executeBindings only clears the flags and runs the
 * nested toolbar binding.
 */
package com.zalvito.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvito.driver.R;

public class ActivityRateUserBindingImpl extends ActivityRateUserBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the total number of binding slots and must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits inside the view in slot 1 (llToolBar), and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1,
                new String[] {"layout_transparent_toolbar"},
                new int[] {2},
                new int[] {R.layout.layout_transparent_toolbar});
        // Maps each view id to its slot. llToolBar and the root have no entry here, so mapBindings
        // locates them by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUserImage, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvDateTime, 5);
        sViewsWithIds.put(R.id.tvPickUpLocation, 6);
        sViewsWithIds.put(R.id.tvDropOffLocation, 7);
        sViewsWithIds.put(R.id.ivPaymentType, 8);
        sViewsWithIds.put(R.id.tvPaymentType, 9);
        sViewsWithIds.put(R.id.tvAmount, 10);
        sViewsWithIds.put(R.id.tvRating, 11);
        sViewsWithIds.put(R.id.rbUserRating, 12);
        sViewsWithIds.put(R.id.tilComment, 13);
        sViewsWithIds.put(R.id.etComment, 14);
        sViewsWithIds.put(R.id.btnSubmit, 15);
    }
    /**
     * The root LinearLayout from slot 0. It is kept only so its tag can be cleared below.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRateUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 16-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRateUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field: the included binding, which onFieldChange knows as
        // local field 0.
        super(bindingComponent, root, 1
            , (com.common.widget.CustomButton) bindings[15]
            , (com.common.widget.CustomEditText) bindings[14]
            , (com.zalvito.driver.databinding.LayoutTransparentToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.AppCompatRatingBar) bindings[12]
            , (android.support.design.widget.TextInputLayout) bindings[13]
            , (com.common.widget.CustomTextView) bindings[10]
            , (com.common.widget.CustomTextView) bindings[5]
            , (com.common.widget.CustomTextView) bindings[7]
            , (com.common.widget.CustomTextView) bindings[4]
            , (com.common.widget.CustomTextView) bindings[9]
            , (com.common.widget.CustomTextView) bindings[6]
            , (com.common.widget.CustomTextView) bindings[11]
            );
        // Clears the tags that were used to find llToolBar and the root, once mapping is done.
        this.llToolBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, and bit 0x1 is set by onChangeIncluded.
                // Assigning 0x2 replaces the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so it rebinds together with this one.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when either this binding's own flags or the nested binding's
            // flags are still set.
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
        // Passes the same owner on to the nested binding, so both follow one lifecycle.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar binding. Any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.zalvito.driver.databinding.LayoutTransparentToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.zalvito.driver.databinding.LayoutTransparentToolbarBinding Included, int fieldId) {
        // Only fieldId 0 is handled. It sets bit 0x1 and returns true, which lets the base class
        // schedule a rebind.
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
        // Reads and clears the flags under the lock, so changes that arrive during binding set
        // fresh flags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested toolbar binding's pending bindings as part of this pass.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
