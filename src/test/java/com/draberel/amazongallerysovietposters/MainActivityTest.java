/*
 * Robolectric tests that drive MainActivity through its lifecycle with the billing and push stubs.
 * They check the listed titles, the ads_free tag after purchases load, and the discount push
 * opening the upgrade dialog, either at once or after resume.
 */
package com.draberel.amazongallerysovietposters;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

import billing.Store;
import com.onesignal.OneSignal;
import java.util.Map;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit creates a new test instance per method, so each test gets a fresh controller.
     */
    private final ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class);

    @Before
    public void reset() {
        // Store.owned is static, so it is cleared here to keep a bought upgrade from carrying into
        // the next test.
        Store.owned.clear();
    }

    private static void openDiscount() {
        OneSignal.openNotification(new JSONObject(Map.of("DiscountActionNotification", "TRUE")));
    }

    @Test
    public void startListsTheTitles() {
        // Index 1 is the second row of the title list.
        assertEquals("To the Stars", app.setup().get().getListAdapter().getItem(1));
    }

    @Test
    public void loadedPurchasesSendAdsFreeFalse() {
        app.setup();
        assertEquals("false", OneSignal.tags.get("ads_free"));
    }

    @Test
    public void discountBeforePurchasesLoadShowsOnceTheyLoad() {
        // Only create runs here, so purchases have not loaded yet. The dialog must stay hidden
        // until start and resume trigger the load.
        app.create();
        openDiscount();
        assertNull(getLatestAlertDialog());
        app.start().resume();
        assertTrue(getLatestAlertDialog().isShowing());
    }

    @Test
    public void pushWithoutTheKeyShowsNoDialog() {
        app.setup();
        OneSignal.openNotification(new JSONObject());
        assertNull(getLatestAlertDialog());
    }

    @Test
    public void paidUpgradeSendsAdsFreeTrue() {
        app.setup();
        Store.paying = true;
        openDiscount();
        getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
        // Pending main-looper tasks run before the tag is read.
        ShadowLooper.idleMainLooper();
        assertEquals("true", OneSignal.tags.get("ads_free"));
    }
}
