/*
 * Default hooks for recovery, refresh and cleanup do nothing, and both has- checks return false
 * until a subclass overrides them; fragmentName holds the concrete subclass's full class name.
 */
package com.evnozo.waite.common.fragments;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    protected String fragmentName;

    public BaseFragment() {
        this.fragmentName = this.getClass().getName();
    }

    public boolean hasRecovery() {
        return false;
    }

    public boolean hasRefreshScreen(){
        return false;
    };

    public void refreshScreen(String userGroup){

    };

    public void recover() {
    }

    public void cleanup() {
    }
}
