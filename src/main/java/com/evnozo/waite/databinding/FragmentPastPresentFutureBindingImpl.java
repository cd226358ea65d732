/*
 * Concrete binding for the past-present-future layout, built from one scan of the inflated tree
 * that fills an eight-slot array with the root plus seven id-mapped views. The superclass receives
 * those views. This class only tracks whether a rebind is pending, since it binds no variables.
 */
package com.evnozo.waite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnozo.waite.R;

public class FragmentPastPresentFutureBindingImpl extends FragmentPastPresentFutureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 7: the title is slot 1, the cards take slots 2 to 4 in order, then
     * come the divider and the two description views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardDayTitleTextView, 1);
        sViewsWithIds.put(R.id.firstCardImage, 2);
        sViewsWithIds.put(R.id.secondCardImage, 3);
        sViewsWithIds.put(R.id.thirdCardImage, 4);
        sViewsWithIds.put(R.id.cardOfTheDayDivider, 5);
        sViewsWithIds.put(R.id.cardDayTitleDescriptionTextView, 6);
        sViewsWithIds.put(R.id.cardDayDescriptionTextView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPastPresentFutureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPastPresentFutureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken in superclass order, so slot 7 feeds cardDayDescriptionTextView
        // first and slot 1 feeds the title third. When two types agree, a slot mismatch here swaps
        // views without a compile error.
        super(bindingComponent, root, 0
            , (com.evnozo.waite.common.view.CustomTextView) bindings[7]
            , (com.evnozo.waite.common.view.CustomTextView) bindings[6]
            , (com.evnozo.waite.common.view.CustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it requests sees a fully built binding.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
