/*
 * Process-wide singleton that records whether the ad-removal upgrade is owned. It asks the store
 * about the two in-app ids from config and reports back to the activity last passed to init.
 */
package com.draberel.inapp;

import com.draberel.basegallery.DatabaseViewActivity;
import com.draberel.basegallery.config;

import billing.Store;

public class UpgradeManager {

    private static final UpgradeManager instance = new UpgradeManager();

    private DatabaseViewActivity activity;
    private boolean loaded;
    private boolean upgraded;

    public static UpgradeManager getInstance() {
        return instance;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isUpgraded() {
        return upgraded;
    }

    public void init(DatabaseViewActivity activity) {
        this.activity = activity;
        loaded = false;
    }

    public void loadPurchases() {
        config settings = config.getSharedConfig();
        // Owning either id counts as upgraded. For example, owning only the origin id gives true.
        upgraded = Store.isOwned(settings.getUpgradeInAppId()) || Store.isOwned(settings.getUpgradeOriginInAppId());
        loaded = true;
        // The callback runs after loaded is set, so the activity already sees isLoaded() as true.
        activity.onPurchasesLoaded();
    }

    public void buy() {
        // Using |= keeps an earlier upgrade, so a failed purchase (false) never clears upgraded.
        upgraded |= Store.purchase(config.getSharedConfig().getUpgradeInAppId());
        activity.onUpgradeFinish();
    }
}
