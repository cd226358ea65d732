/*
 * Concrete binding for the relationship menu layout. The constructor scans the inflated tree once,
 * placing the root in slot 0 and seven id-mapped views in slots 1 to 7, then passes them to the
 * superclass. Only a dirty flag is kept, and since nothing is bound, executeBindings merely clears
 * it.
 */
package com.evnozo.waite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnozo.waite.R;

public class FragmentRelationshipMenuBindingImpl extends FragmentRelationshipMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots are assigned in pairs, each divider followed by its text view, for the one-card,
     * three-card and pyramid entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.oneCardRelationsDivider, 2);
        sViewsWithIds.put(R.id.oneCardRelationsTextView, 3);
        sViewsWithIds.put(R.id.threeCardRelationsDivider, 4);
        sViewsWithIds.put(R.id.threeCardRelationsTextView, 5);
        sViewsWithIds.put(R.id.pyramidOfLoversDivider, 6);
        sViewsWithIds.put(R.id.pyramidOfLoversTextView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRelationshipMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRelationshipMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to the superclass parameter order, so the pyramid slots 6 and 7 come before
        // the three-card slots 4 and 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.evnozo.waite.common.view.CustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.evnozo.waite.common.view.CustomTextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.evnozo.waite.common.view.CustomTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setRootTag stores this binding on root, so DataBindingUtil.getBinding(root) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value and the
            // single bit that invalidateAll sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, since the local field count given to super is 0, so
     * changes are never reported.
     */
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
