/*
 * Builds and shows Material snackbars with recolored text and a fixed background. Each method
 * wraps the message in a SpannableStringBuilder whose foreground color span covers the whole text,
 * creates the snackbar as indefinite and then sets TimerConstants.SNACKBAR_DELAY_MS as its
 * duration. The requests variants also restyle the snackbar's own TextView and dismiss on tap.
 * showRequestsDoubleSnackBar chains a second message once the first is dismissed, and
 * showCatchAllErrorSnackBar adds extra bottom padding.
 */
package com.evnozo.waite.common.utilities;

import static com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.evnozo.waite.R;
import com.evnozo.waite.common.constants.TimerConstants;

public final class SnackbarHelper {
    /**
     * Caps passed to setMaxLines: normal and logical-error messages get 11 lines, catch-all errors
     * 6.
     */
    public static final int NORMAL_MAX_LINES = 11;
    public static final int LOGICAL_ERROR_MAX_LINES = 11;
    public static final int CATCH_ALL_MAX_LINES = 6;

    /**
     * Shows a Snackbar message.
     *
     * @param view    The originating view.
     * @param message The message to be displayed.
     */
    public static void showSnackbar(Context context, View view, String message) {
        // Uses the secondary text color on the accent background, unlike the requests variants,
        // which use text_color on BlackSolid.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.secondary_text_color));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message);
        // The span runs from 0 to the full length with inclusive flags, so the entire message
        // takes the color.
        spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The action gets a label but a null listener; Material's Snackbar hides the action view
        // when the listener is null, so no button appears.
        Snackbar snackbar = Snackbar.make(view, spannableStringBuilder, LENGTH_INDEFINITE).setAction(context.getString(R.string.missing_data_none), null);
        // Replaces the LENGTH_INDEFINITE passed to make, so the snackbar dismisses itself after
        // SNACKBAR_DELAY_MS instead of staying up.
        snackbar.setDuration(TimerConstants.SNACKBAR_DELAY_MS);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        snackbar.show();
    }

    public static Snackbar showRequestsSnackBar(Context context, View view, String message) {

        // Returns null and shows nothing when any argument is null, so callers must check the
        // result; otherwise it shows the message with NORMAL_MAX_LINES.
        if (context != null && view != null && message != null) {
            return showRequestsSnackBar(context, view, message, NORMAL_MAX_LINES);

        } else {
            return null;
        }
    }

    /**
     * Unlike the three-argument overload, this one does no null checks, so callers must pass a
     * non-null context, view and message.
     */
    public static Snackbar showRequestsSnackBar(Context context, View view, String message, int maxLines) {
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message);
        spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        Snackbar snackbar = Snackbar.make(view, spannableStringBuilder, LENGTH_INDEFINITE).setAction(context.getString(R.string.missing_data_none), null);
        snackbar.setDuration(TimerConstants.SNACKBAR_DELAY_MS);
        View v = snackbar.getView();
        v.setBackgroundColor(ContextCompat.getColor(context, R.color.BlackSolid));

        // getDimension returns pixels, and the cast truncates them; the size is set in pixels.
        int size = (int) context.getResources().getDimension(R.dimen.requests_snackbar_text_size);

        // Restyles the message TextView inside the Material snackbar layout; COMPLEX_UNIT_PX keeps
        // the pixel size from getDimension from being scaled a second time.
        TextView textView = v.findViewById(R.id.snackbar_text);
        textView.setTypeface(Typeface.SANS_SERIF);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        // With NORMAL_MAX_LINES, a long message wraps to at most 11 lines.
        textView.setMaxLines(maxLines);
        // A tap anywhere on the snackbar dismisses it before the timed duration ends.
        v.setOnClickListener(clickedView -> snackbar.dismiss());
        snackbar.show();
        return snackbar;
    }

    /**
     * Shows message first and anotherMessage after it; only the first snackbar is returned, so a
     * caller cannot dismiss the second through the result.
     */
    public static Snackbar showRequestsDoubleSnackBar(Context context, View view, String message, String anotherMessage) {
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message);
        spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        Snackbar snackbar = Snackbar.make(view, spannableStringBuilder, LENGTH_INDEFINITE).setAction(context.getString(R.string.missing_data_none), null);
        snackbar.setDuration(TimerConstants.SNACKBAR_DELAY_MS);
        View currentSnackView = snackbar.getView();
        currentSnackView.setBackgroundColor(ContextCompat.getColor(context, R.color.BlackSolid));

        int size = (int) context.getResources().getDimension(R.dimen.requests_snackbar_text_size);

        TextView currentTextView = currentSnackView.findViewById(R.id.snackbar_text);
        currentTextView.setTypeface(Typeface.SANS_SERIF);
        currentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        currentTextView.setMaxLines(NORMAL_MAX_LINES);
        currentSnackView.setOnClickListener(v -> snackbar.dismiss());
        // onDismissed runs for every kind of dismissal, including timeout, tap, swipe or
        // replacement by another snackbar, so the second message always follows the first.
        snackbar.addCallback(new Snackbar.Callback() {
                                 @Override
                                 public void onShown(Snackbar sb) {

                                 }

                                 @Override
                                 public void onDismissed(Snackbar transientBottomBar, int event) {
                                     // Passes NORMAL_MAX_LINES explicitly, matching the first
                                     // snackbar's line cap.
                                     showRequestsSnackBar(context, view, anotherMessage, NORMAL_MAX_LINES);
                                 }

                             }
        );
        snackbar.show();
        return snackbar;
    }

    /**
     * Styled like the requests snackbar but capped at CATCH_ALL_MAX_LINES, six lines, and lifted
     * by extra bottom padding.
     */
    public static Snackbar showCatchAllErrorSnackBar(Context context, View view, String message) {
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message);
        spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        Snackbar snackbar = Snackbar.make(view, spannableStringBuilder, LENGTH_INDEFINITE).setAction(context.getString(R.string.missing_data_none), null);
        snackbar.setDuration(TimerConstants.SNACKBAR_DELAY_MS);
        View catchAllView = snackbar.getView();
        catchAllView.setBackgroundColor(ContextCompat.getColor(context, R.color.BlackSolid));

        int size = (int) context.getResources().getDimension(R.dimen.requests_snackbar_text_size);

        TextView catchAllText = catchAllView.findViewById(R.id.snackbar_text);
        catchAllText.setTypeface(Typeface.SANS_SERIF);
        catchAllText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        catchAllText.setMaxLines(CATCH_ALL_MAX_LINES);
        catchAllView.setOnClickListener(v -> snackbar.dismiss());
        int margin = (int) context.getResources().getDimension(R.dimen.snackbar_bottom_margin);
        // Adds the margin to the existing bottom padding rather than replacing it: with 16px of
        // padding and a 48px margin, the bottom padding becomes 64px.
        catchAllView.setPadding(catchAllView.getPaddingLeft(), catchAllView.getPaddingTop(), catchAllView.getPaddingRight(), catchAllView.getPaddingBottom() + margin);

        snackbar.show();
        return snackbar;
    }
}
