/*
 * Contract for a screen that shows progress, toasts and snackbars, closes itself and handles back
 * presses.
 */
package com.evnozo.waite.common.screenviews;

public interface DisplayView {
    void showProgressIndicator();

    void hideProgressIndicator();

    void close();

    void showToast(String text);

    void showSnackbar(String text);

    void onBackPressed();
}
