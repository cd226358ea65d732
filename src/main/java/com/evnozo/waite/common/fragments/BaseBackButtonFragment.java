/*
 * Makes a fragment report itself to its host activity each time it starts, through
 * FragmentBackButtonHandler.setCurrentFragment, so the activity is told which fragment started
 * last. onCreate requires the activity to implement that interface and throws ClassCastException
 * otherwise, so onStart can use the field without a null check.
 */
package com.evnozo.waite.common.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evnozo.waite.R;

public abstract class BaseBackButtonFragment extends BaseFragment {
    protected FragmentBackButtonHandler fragmentBackButtonHandler;

    public interface FragmentBackButtonHandler {
        void setCurrentFragment(BaseBackButtonFragment currentFragment);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(getActivity() instanceof FragmentBackButtonHandler))
            throw new ClassCastException(getActivity().getString(R.string.missing_data_none));
        else
            fragmentBackButtonHandler = (FragmentBackButtonHandler) getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from the back stack, so the activity's current
        // fragment is updated again each time.
        fragmentBackButtonHandler.setCurrentFragment(this);
    }

    // Return true if you handled it, else return false and we will handle the back press .
    public boolean onFragmentBackButton() {
        return false;
    }
}
