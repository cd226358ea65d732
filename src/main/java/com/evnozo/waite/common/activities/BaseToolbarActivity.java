/*
 * Base for screens whose layout has a Toolbar. initialize installs that toolbar as the support
 * action bar, swaps its built-in title for an inflated custom title view, and stores the content
 * container. Subclasses must call initialize after their layout is set, because every lookup uses
 * findViewById. setActionBarTitle(int) only works after that, since it writes into the custom
 * title TextView.
 */
package com.evnozo.waite.common.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.evnozo.waite.R;
import com.evnozo.waite.common.constants.Constants;

public abstract class BaseToolbarActivity extends BaseActivity {

    protected FrameLayout contentFrame;
    /**
     * Custom title layout inflated in setupToolBar and shown as the action bar's custom view.
     */
    protected View actionBarTitleLayout;
    protected TextView actionBarTitleText;
    protected TextView requestsBadgeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void initialize() {
        setupToolBar();
        contentFrame = findViewById(R.id.contentFrame);
    }

    private void setupToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Overwrites the inherited actionBar field, so BaseActivity code that uses it addresses
        // this toolbar.
        actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_hamburger_wrapper);

        LayoutInflater inflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's layout parameters from the XML are not applied;
        // setCustomView then gives it the action bar's default parameters.
        actionBarTitleLayout = inflator.inflate(R.layout.actionbar_custom_title, null);
        actionBarTitleText = actionBarTitleLayout.findViewById(R.id.actionBarTitle);
        // The built-in title is hidden so that only the custom title text shows.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setCustomView(actionBarTitleLayout);
    }

    protected void setActionBarTitle(int stringId) {
        actionBarTitleText.setText(stringId);
    }

    /**
     * Colors the text from the first occurrence of the LEFT_BRACKET constant to the end of the
     * string with hyper_link_text. If the marker first appears at index 5 of an 11-character
     * string, characters 5 to 10 get the color. The string must contain the marker, because
     * indexOf otherwise returns -1 and setSpan rejects a negative start.
     */
    private SpannableString getForegroundColorSpan(String event) {
        SpannableString span = new SpannableString(event);
        final int color = ContextCompat.getColor(this, R.color.hyper_link_text);
        final ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        span.setSpan(colorSpan, event.indexOf(Constants.INSTANCE.getLEFT_BRACKET()), event.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
