/*
 * Concrete binding for analysis_situation_fragment. The public constructor has mapBindings walk
 * the root and fill a 10-slot array, where slot 0 is the root ConstraintLayout and slots 1 to 9
 * are the views at the indexes sViewsWithIds assigns to their ids. It then passes those views to
 * the base constructor in that constructor's parameter order. The layout has no variables or
 * observables, so setVariable accepts any input, onFieldChange ignores changes and executeBindings
 * only clears the dirty flag.
 */
package com.evnozo.waite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnozo.waite.R;

public class AnalysisSituationFragmentBindingImpl extends AnalysisSituationFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.thirdCardImage
        // maps to 4, and the constructor passes bindings[4] as thirdCardImage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardDayTitleTextView, 1);
        sViewsWithIds.put(R.id.firstCardImage, 2);
        sViewsWithIds.put(R.id.secondCardImage, 3);
        sViewsWithIds.put(R.id.thirdCardImage, 4);
        sViewsWithIds.put(R.id.fourCardImage, 5);
        sViewsWithIds.put(R.id.fiveCardImage, 6);
        sViewsWithIds.put(R.id.cardOfTheDayDivider, 7);
        sViewsWithIds.put(R.id.cardDayTitleDescriptionTextView, 8);
        sViewsWithIds.put(R.id.cardDayDescriptionTextView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AnalysisSituationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root in slot 0 plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AnalysisSituationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base constructor's parameters: bindings[9] comes first
        // because sViewsWithIds puts cardDayDescriptionTextView at 9.
        super(bindingComponent, root, 0
            , (com.evnozo.waite.common.view.CustomTextView) bindings[9]
            , (com.evnozo.waite.common.view.CustomTextView) bindings[8]
            , (com.evnozo.waite.common.view.CustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view so that later lookups on that view find
        // the same binding.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as soon as it is constructed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because there are no variables to track separately.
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
        // Accepts any variable id and discards the value while reporting it as set, since the
        // layout declares no variables.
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
            // Nothing to bind, so executing only clears the flags and hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
