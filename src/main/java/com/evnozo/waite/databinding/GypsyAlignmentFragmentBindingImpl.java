/*
 * Finds the eleven views with ids in gypsy_alignment_fragment, three CustomTextViews and eight
 * ImageViews, and passes them to GypsyAlignmentFragmentBinding, keeping the root as mboundView0.
 * mapBindings fills a twelve-slot array, and the private constructor casts each slot into the
 * superclass parameter order. With no variables, invalidateAll only sets one flag bit and
 * schedules a rebind. executeBindings then only clears it, and hasPendingBindings reports whether
 * that clearing has happened.
 */
package com.evnozo.waite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnozo.waite.R;

/**
 * Binds gypsy_alignment_fragment. It exposes 11 views with ids and binds no variables, so a rebind
 * only clears the dirty flag.
 */
public class GypsyAlignmentFragmentBindingImpl extends GypsyAlignmentFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 11 follow the order of these puts; adding slot 0 for the root gives the size
        // 12 passed to mapBindings.
        sViewsWithIds.put(R.id.cardDayTitleTextView, 1);
        sViewsWithIds.put(R.id.firstCardImage, 2);
        sViewsWithIds.put(R.id.secondCardImage, 3);
        sViewsWithIds.put(R.id.thirdCardImage, 4);
        sViewsWithIds.put(R.id.fourCardImage, 5);
        sViewsWithIds.put(R.id.fiveCardImage, 6);
        sViewsWithIds.put(R.id.sixCardImage, 7);
        sViewsWithIds.put(R.id.sevenCardImage, 8);
        sViewsWithIds.put(R.id.cardOfTheDayDivider, 9);
        sViewsWithIds.put(R.id.cardDayTitleDescriptionTextView, 10);
        sViewsWithIds.put(R.id.cardDayDescriptionTextView, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GypsyAlignmentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are reordered to the parameter order: the first three arguments are slots 11, 10 and
     * 1, the text views cardDayDescriptionTextView, cardDayTitleDescriptionTextView and
     * cardDayTitleTextView, then slot 9, cardOfTheDayDivider, and then the seven card images as
     * slots 2, 6, 5, 3, 8, 7 and 4; the eight ImageView casts cannot catch a wrong slot, so any
     * new id needs care in both places.
     */
    private GypsyAlignmentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (com.evnozo.waite.common.view.CustomTextView) bindings[11]
            , (com.evnozo.waite.common.view.CustomTextView) bindings[10]
            , (com.evnozo.waite.common.view.CustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            );
        // Slot 0 is the root; its plain tag is cleared, and setRootTag then links it to this
        // binding for later bind lookups.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field is set, because it schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the layout, since no variable or field is tracked; it is written
                // under the lock executeBindings uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings for a later frame; calls made before then are merged.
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
        // Returns true for every id and keeps no value, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag completes the pass; hasPendingBindings is false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
