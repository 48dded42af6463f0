/*
 * Builds the reviews screen's view references: the public constructor has mapBindings fill a
 * 13-slot array, root LinearLayout at slot 0 and twelve id-tagged views at the slots set in
 * sViewsWithIds. The private constructor casts each slot and passes it to FragmentReviewsBinding
 * in that class's parameter order. With no variables or observable fields, the binding cycle only
 * sets, tests and clears a dirty word, guarded by the instance lock.
 */
package com.zalvito.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvito.driver.R;

/**
 * Concrete binding for fragment_reviews.
 */
public class FragmentReviewsBindingImpl extends FragmentReviewsBinding  {

    /**
     * Null: the layout includes no other layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot per view id for mapBindings; slot 0 is the root, so ids take 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDriverStatus, 1);
        sViewsWithIds.put(R.id.sw_availability, 2);
        sViewsWithIds.put(R.id.tvTotalRatings, 3);
        sViewsWithIds.put(R.id.ratingBar, 4);
        sViewsWithIds.put(R.id.tvTotalReviews, 5);
        sViewsWithIds.put(R.id.seekBarFive, 6);
        sViewsWithIds.put(R.id.seekBarFour, 7);
        sViewsWithIds.put(R.id.seekBarThree, 8);
        sViewsWithIds.put(R.id.seekBarTwo, 9);
        sViewsWithIds.put(R.id.seekBarOne, 10);
        sViewsWithIds.put(R.id.tvError, 11);
        sViewsWithIds.put(R.id.recycler, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReviewsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: root plus the 12 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentReviewsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentReviewsBinding's constructor order, not slot order: ratingBar
        // comes first from bindings[4], and the seek bars are passed as slots 6, 7, 10, 8, 9 so
        // that seekBarOne receives slot 10, the seekBarOne id.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatRatingBar) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.SeekBar) bindings[9]
            , (android.support.v7.widget.SwitchCompat) bindings[2]
            , (com.common.widget.CustomTextView) bindings[1]
            , (com.common.widget.CustomTextView) bindings[11]
            , (com.common.widget.CustomTextView) bindings[3]
            , (com.common.widget.CustomTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain matching tag; setRootTag then records this binding on the root
        // for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests one rebind after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 instead of clearing, so hasPendingBindings reports work until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero dirty word means pending; it starts as all ones and becomes 1 in the
        // constructor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, as none is declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change never marks the binding dirty.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
