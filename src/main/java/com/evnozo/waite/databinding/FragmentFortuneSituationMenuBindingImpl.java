/*
 * Finds the four entry views of fragment_fortune_situation_menu by id and passes them to
 * FragmentFortuneSituationMenuBinding, keeping the root as mboundView0. mapBindings fills a
 * five-slot array from sViewsWithIds, and the private constructor casts each slot into the
 * superclass parameter order. With no variables, invalidateAll only sets one flag bit and
 * schedules a rebind. executeBindings then only clears it, and hasPendingBindings reports whether
 * that has happened.
 */
package com.evnozo.waite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnozo.waite.R;

/**
 * Binds fragment_fortune_situation_menu. It exposes 4 views with ids and binds no variables, so a
 * rebind only clears the dirty flag.
 */
public class FragmentFortuneSituationMenuBindingImpl extends FragmentFortuneSituationMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 follow these puts; adding the root slot gives the size 5 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.oneCardSituationTextView, 1);
        sViewsWithIds.put(R.id.pastPresentFutureTextView, 2);
        sViewsWithIds.put(R.id.threeCardsTextView, 3);
        sViewsWithIds.put(R.id.analysisSituationTextView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFortuneSituationMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Example of the reordering: slot 4, analysisSituationTextView, goes first and slots 1 to 3
     * follow; every cast is CustomTextView, so a wrong slot would not fail at run time.
     */
    private FragmentFortuneSituationMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (com.evnozo.waite.common.view.CustomTextView) bindings[4]
            , (com.evnozo.waite.common.view.CustomTextView) bindings[1]
            , (com.evnozo.waite.common.view.CustomTextView) bindings[2]
            , (com.evnozo.waite.common.view.CustomTextView) bindings[3]
            );
        // Slot 0 is the root; its plain tag is cleared, then setRootTag ties the root to this
        // binding so bind on it returns this instance.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first scheduled pass sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for the whole layout, since there is no variable to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Defers the work to a later frame, merging repeated calls into one pass.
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
        // Returns true for every id and stores nothing, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, with a local field count of 0, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
