/*
 * Base contract for screens: a progress indicator, closing, toast and snackbar messages, and back
 * press handling.
 */
package com.evnozo.waite.common.screenviews;

public interface ScreenView {
    void showProgressIndicator();

    void hideProgressIndicator();

    void close();

    void showToast(String text);

    void showSnackbar(String text);

    void onBackPressed();
}
