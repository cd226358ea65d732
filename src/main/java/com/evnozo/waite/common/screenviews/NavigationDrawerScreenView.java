/*
 * Adds to ScreenView what a navigation drawer screen needs: setting the user's name and company
 * text, expanding or collapsing menu groups by index, loading each destination fragment, activity
 * or dialog, closing the drawers, and showing the sign-out confirmation and the legal and license
 * screens.
 */
package com.evnozo.waite.common.screenviews;

public interface NavigationDrawerScreenView extends ScreenView {
    void setUserFullNameText(String userFullName);

    void setUserCompanyText(String userCompany);

    void expandMenuGroup(int groupIndex);

    void collapseMenuGroup(int groupIndex);

    void loadDashboardHomeFragment();

    void loadUsersListFragment();

    void loadMediaRequestsActivity();

    void loadMobileRequestsActivity();

    void loadWebRequestsActivity();

    void loadAddFeedbackDialogFragment();

    void loadDevicesActivity();

    void loadAboutFragment();

    void loadSettingActivity();

    void closeDrawers();

    void showSignOutConfirmationDialog();

    void showLicenseAgreementActivity();

    void showPrivacyPolicyActivity();

    void showOpenSourceLicensesActivity();

}
