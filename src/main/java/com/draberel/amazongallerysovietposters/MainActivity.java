/*
 * Main gallery screen for this build: it installs this app's config, lets the base activity start,
 * then sets up OneSignal push notifications. A notification whose additional data has
 * DiscountActionNotification set to "true", in any letter case, brings up the upgrade offer, or
 * defers it while upgrade data is still loading. Purchase callbacks from the base class report the
 * upgraded state to OneSignal as an ads_free tag.
 */
package com.draberel.amazongallerysovietposters;

import android.os.Bundle;

import com.draberel.basegallery.DatabaseViewActivity;
import com.draberel.basegallery.config;
import com.draberel.inapp.UpgradeManager;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

public class MainActivity extends DatabaseViewActivity {

    private static final String PUSH_NOTIFICATION_DISCOUNT_DATA_KEY = "DiscountActionNotification";
    private static final String PUSH_NOTIFICATION_TAG_KEY_ADS_FREE = "ads_free";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the shared config is already in place while the base
        // activity is being created.
        config.setSharedConfig(new AmazonGalleryConfig());
        super.onCreate(savedInstanceState);

        // Any failure in OneSignal setup is printed and swallowed, so the activity still opens
        // without push handling.
        try {
            OneSignal.startInit(this)
                    .setNotificationOpenedHandler(new OneSignal.NotificationOpenedHandler() {
                        @Override
                        public void notificationOpened(OSNotificationOpenResult result) {
                            try {
                                // A missing key makes getString throw, and null additional data
                                // fails here too; both land in the catch, so ordinary
                                // notifications do nothing.
                                String data = result.notification.payload.additionalData.getString(PUSH_NOTIFICATION_DISCOUNT_DATA_KEY);
                                if (data.toLowerCase().equals("true")) {
                                    showUpgradeDialog();
                                }
                            }
                            catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                    .unsubscribeWhenNotificationsAreDisabled(true)
                    .init();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showUpgradeDialog() {
        // The dialog can be shown only once upgrade data is loaded; otherwise the presenter's
        // showNextTime is called instead.
        if (UpgradeManager.getInstance().isLoaded()) {
            getUpgradeDialogPresenter().showUpgradeDialog();
        }
        else {
            getUpgradeDialogPresenter().showNextTime();
        }
    }

    @Override
    public void onPurchasesLoaded() {
        super.onPurchasesLoaded();
        // Sent on every purchase load as "true" or "false", so the tag is also reset when no
        // upgrade is found.
        OneSignal.sendTag(PUSH_NOTIFICATION_TAG_KEY_ADS_FREE, UpgradeManager.getInstance().isUpgraded() ? "true" : "false");
    }

    @Override
    public void onUpgradeFinish() {
        super.onUpgradeFinish();
        // Only a finished upgrade changes the tag here; otherwise it keeps the value last sent
        // from onPurchasesLoaded.
        if (UpgradeManager.getInstance().isUpgraded()) {
            OneSignal.sendTag(PUSH_NOTIFICATION_TAG_KEY_ADS_FREE, "true");
        }
    }
}
