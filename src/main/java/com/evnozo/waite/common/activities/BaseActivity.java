/*
 * Shared base for the app's activities. A back press goes first to the fragment registered through
 * setCurrentFragment, then to the fragment back stack, and otherwise finishes the activity.
 * Subclasses must call setupScreenLayout after their layout exists, and one of the setupActionbar
 * overloads before any title call, because the progress and title methods use the fields those
 * calls fill. Fragments are swapped into the contentFrame container, and small helpers show
 * messages, open an external browser or return a result to the caller.
 */
package com.evnozo.waite.common.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evnozo.waite.R;
import com.evnozo.waite.common.constants.HttpConstants;
import com.evnozo.waite.common.fragments.BaseBackButtonFragment;
import com.evnozo.waite.common.utilities.SnackbarHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaseActivity extends AppCompatActivity implements BaseBackButtonFragment.FragmentBackButtonHandler {

    /**
     * Set only by setupScreenLayout and null until then, so showProgressIndicator and
     * hideProgressIndicator need that call first.
     */
    private View progressOverlay;
    protected ActionBar actionBar;
    /**
     * Set by fragments through the back button handler interface; onBackPressed asks it before
     * anything else.
     */
    protected BaseBackButtonFragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // A true return means the fragment consumed the press, and nothing else happens.
        if (currentFragment == null || !currentFragment.onFragmentBackButton()) {
            // With two or more back-stack entries the default handling pops the top one. With one
            // or zero the activity finishes, so the last entry is never popped back to the
            // container's earlier state.
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                super.onBackPressed();
            } else {
                close();
            }
        }
    }

    @Override
    public void setCurrentFragment(BaseBackButtonFragment currentFragment) {
        this.currentFragment = currentFragment;
    }

    public void showProgressIndicator() {
        progressOverlay.setVisibility(View.VISIBLE);
    }

    public void hideProgressIndicator() {
        progressOverlay.setVisibility(View.GONE);
    }

    protected void setupScreenLayout() {
        progressOverlay = findViewById(R.id.progressOverlay);
    }

    protected void setupActionbar(String title) {
        setupActionbar();
        setActionBarTitle(title);
    }

    protected void setupActionbar(int titleID) {
        setupActionbar();
        setActionBarTitle(getString(titleID));
    }

    protected void setupActionbar() {
        // Fills the shared actionBar field that setActionBarTitle writes to, so a setupActionbar
        // overload must run before any title is set.
        this.actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
    }

    public void setActionBarTitle(String title) {
        // The span runs from index 0 to the title's length and uses screen_bg_color; a 5-character
        // title gets one span covering 0 to 5.
        SpannableString spannableTitle = new SpannableString(title);
        int textColor = ContextCompat.getColor(this, R.color.screen_bg_color);
        spannableTitle.setSpan(new ForegroundColorSpan(textColor), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.actionBar.setTitle(spannableTitle);
    }

    public void showSnackbar(String message) {
        SnackbarHelper.showSnackbar(this, getWindow().getDecorView().getRootView(), message);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void loadFragment(Fragment fragment) {
        loadFragment(fragment, false);
    }

    /**
     * Replaces whatever is in contentFrame and tags the fragment with its fully qualified class
     * name. With addToBackStack false, a back press cannot bring the replaced fragment back.
     * commit schedules the change rather than applying it at once.
     */
    public void loadFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction()
                .replace(R.id.contentFrame, fragment, fragment.getClass().getName());
        if (addToBackStack) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    public void openInExternalBrowser(String url) {
        Uri uri = Uri.parse(url);
        // An address without either scheme prefix gets the HTTP prefix, so a bare host name
        // becomes that prefix followed by the name, and the first parsed Uri is discarded.
        if (!(url.startsWith(HttpConstants.INSTANCE.getHTTP_PREFIX()) || url.startsWith(HttpConstants.INSTANCE.getHTTPS_PREFIX()))) {
            uri = Uri.parse(HttpConstants.INSTANCE.getHTTP_PREFIX() + url);
        }
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        // If no installed app can handle the view intent, nothing happens, which avoids the
        // exception startActivity would otherwise throw.
        if (i.resolveActivity(getPackageManager()) != null) {
            startActivity(i);
        }
    }

    public void close() {
        finish();
    }

    /**
     * Finishes with RESULT_OK and copies the given extras into the returned intent, where the
     * calling screen's result callback reads them.
     */
    public void closeForResult(Bundle resultExtras) {
        Intent returnIntent = new Intent();
        returnIntent.putExtras(resultExtras);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    public List<Fragment> getVisibleFragments() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> allFragments = fragmentManager.getFragments();
        // With no fragments the method returns an immutable empty list. Otherwise it builds a new
        // list of only the currently visible fragments, in the manager's order.
        if (allFragments == null || allFragments.isEmpty()) {
            return Collections.emptyList();
        }
        List<Fragment> visibleFragments = new ArrayList<>();
        for (Fragment fragment : allFragments) {
            if (fragment.isVisible()) {
                visibleFragments.add(fragment);
            }
        }
        return visibleFragments;
    }
}
