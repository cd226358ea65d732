/*
 * Contract for a view that can show and hide a progress indicator.
 */
package com.evnozo.waite.common.screenviews;

public interface ContextMenuView {
    void showProgressIndicator();

    void hideProgressIndicator();
}
