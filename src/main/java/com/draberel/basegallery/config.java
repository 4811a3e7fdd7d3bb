/*
 * Abstract per-app settings (database asset name, server URLs, locales, in-app ids, flags, ad
 * ids), reached through one static shared instance.
 */
package com.draberel.basegallery;

public abstract class config {

    /**
     * This stays null until setSharedConfig runs, and DatabaseViewActivity.onCreate and
     * UpgradeManager dereference it, so a subclass must be registered first.
     */
    private static config sharedConfig;

    public static void setSharedConfig(config sharedConfig) {
        config.sharedConfig = sharedConfig;
    }

    public static config getSharedConfig() {
        return sharedConfig;
    }

    public abstract String getDB_Name();
    public abstract String getHdImagesServerURL();
    public abstract String getHdRequestUrlFormat();
    public abstract String getImagesServerURL();
    public abstract String[] getSupportedLocalizations();
    public abstract String getDefaultLocale();
    public abstract boolean getInAppFlag();
    public abstract String getUpgradeOriginInAppId();
    public abstract String getUpgradeInAppId();
    public abstract boolean getFreeFlag();
    public abstract boolean isKindleFire();
    public abstract String getGoogleAdsId();
    public abstract String getGoogleAdsBannerId();
    public abstract String getGoogleAdsInterstitialId();
}
