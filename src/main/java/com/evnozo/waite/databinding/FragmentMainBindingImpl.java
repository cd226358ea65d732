/*
 * Holds the views of the main fragment layout. The public constructor walks the inflated tree
 * once, turning the id table into a view array that it passes to the superclass fields. No
 * variables or observed fields are bound, so the dirty flag is the only state: it marks a rebind
 * as pending until executeBindings clears it.
 */
package com.evnozo.waite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnozo.waite.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout, so
     * the slots here run from 1 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guessDivider, 1);
        sViewsWithIds.put(R.id.guessTextView, 2);
        sViewsWithIds.put(R.id.readAboutTarotCardsDivider, 3);
        sViewsWithIds.put(R.id.readAboutTarotCardsTextView, 4);
        sViewsWithIds.put(R.id.tarotCardGalleryTopDivider, 5);
        sViewsWithIds.put(R.id.tarotCardGalleryTextView, 6);
        sViewsWithIds.put(R.id.tarotCardGalleryBottomDivider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the array length: the root plus the seven ids in sViewsWithIds. Adding an
        // id needs both a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, which is why slot 7
        // comes before slots 6 and 5. Each cast fails at construction if the layout changes that
        // view's type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.evnozo.waite.common.view.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.evnozo.waite.common.view.CustomTextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.evnozo.waite.common.view.CustomTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the lowest bit is enough for hasPendingBindings to report true
                // until the next executeBindings.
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
        boolean variableSet = true;
            // The value is ignored, and true is returned for any variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
