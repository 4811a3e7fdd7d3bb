/*
 * Supplies the fixed settings this gallery build gives the shared base config: the database file,
 * image server addresses, the HD download request format, locales, purchase IDs, flags and ad unit
 * IDs. Each override returns either a private final field declared below the methods or a literal,
 * so no value changes after construction.
 */
package com.draberel.amazongallerysovietposters;

import com.draberel.basegallery.config;

public class AmazonGalleryConfig extends config {

    @Override
    public String getDB_Name() {
        return DB_Name;
    }
    @Override
    public String getHdImagesServerURL() {
        return HdImagesServerURL;
    }
    @Override
    public String getHdRequestUrlFormat() {
        return HdRequestUrlFormat;
    }

    @Override
    public String getImagesServerURL() {
        return ImagesServerURL;
    }
    @Override
    public String[] getSupportedLocalizations() {
        return SupportedLocalizations;
    }
    @Override
    public String getDefaultLocale() {
        return DefaultLocale;
    }
    @Override
    public boolean getInAppFlag() {
        return inAppFlag;
    }

    @Override
    public String getUpgradeOriginInAppId() {
        return "com.draberel.sovietposters.upgrade.origin";
    }

    @Override
    public String getUpgradeInAppId() {
        return "com.draberel.sovietposters.upgrade";
    }

    /**
     * Hard-coded to true in the method itself, unlike the other flags, which are backed by fields.
     */
    @Override
    public boolean getFreeFlag() {
        return true;
    }

    @Override
    public boolean isKindleFire() {
        return isKindleFireFlag;
    }


    @Override
    public String getGoogleAdsId() {
        return "YOUR_ADMOB_APP_ID";
    }
    @Override
    public String getGoogleAdsBannerId() {
        return "YOUR_ADMOB_BANNER_ID";
    }
    @Override
    public String getGoogleAdsInterstitialId() {
        return "YOUR_ADMOB_INTERSTITIAL_ID";
    }



    /**
     * Both flags are set when the object is built; getInAppFlag and isKindleFire return them
     * directly.
     */
    private final boolean inAppFlag = true;
    private final boolean isKindleFireFlag = false;

    private final String DB_Name                = "images.sqlite";
    private final String ImagesServerURL        = "https://gallery-server.example/pic/SovietPostersHD_2040/";
    private final String HdImagesServerURL      = "https://gallery-server.example/data/SovietPostersHD/";
    /**
     * Has three %s slots that String.format fills in order, as the mail_to, fname and show_fname
     * query values, so exactly three arguments are needed in that order.
     */
    private final String HdRequestUrlFormat     = "https://gallery-server.example/gybridEngine/getFile.php?mail_to=%s&fname=%s&dir_name=SovietPostersHD&show_fname=%s";

    /**
     * getSupportedLocalizations returns this same array instance, not a copy; the default locale
     * "en" is one of its entries.
     */
    private final String[] SupportedLocalizations   = new String[]{"ru", "en"};

    private final String DefaultLocale = "en";

}
