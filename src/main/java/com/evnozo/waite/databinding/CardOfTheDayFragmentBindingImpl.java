/*
 * Concrete binding for card_of_the_day_fragment. The public constructor has mapBindings fill a
 * 6-slot array, where slot 0 is the root ConstraintLayout and slots 1 to 5 hold the views at the
 * indexes sViewsWithIds gives their ids. It then passes them to the base constructor in its
 * parameter order. With no variables in the layout, setVariable accepts anything, onFieldChange
 * ignores changes and executeBindings only clears the dirty flag.
 */
package com.evnozo.waite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnozo.waite.R;

public class CardOfTheDayFragmentBindingImpl extends CardOfTheDayFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot; for example R.id.cardOfTheDayImage maps to 2, which
        // the constructor passes as cardOfTheDayImage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardDayTitleTextView, 1);
        sViewsWithIds.put(R.id.cardOfTheDayImage, 2);
        sViewsWithIds.put(R.id.cardOfTheDayDivider, 3);
        sViewsWithIds.put(R.id.cardDayTitleDescriptionTextView, 4);
        sViewsWithIds.put(R.id.cardDayDescriptionTextView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardOfTheDayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root in slot 0 plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardOfTheDayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base constructor: bindings[5] goes first because
        // cardDayDescriptionTextView was mapped to 5.
        super(bindingComponent, root, 0
            , (com.evnozo.waite.common.view.CustomTextView) bindings[5]
            , (com.evnozo.waite.common.view.CustomTextView) bindings[4]
            , (com.evnozo.waite.common.view.CustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that later lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough with no variables; invalidateAll sets it and then
                // schedules a rebind.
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
        // Accepts any variable id and discards the value while reporting it as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings false until invalidateAll marks the
            // binding dirty again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
