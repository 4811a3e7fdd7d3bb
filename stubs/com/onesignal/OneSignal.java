// Stand-in for the push SDK (see README); openNotification acts as a tap on a push.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;

public class OneSignal {

    public static final HashMap<String, String> tags = new HashMap<>();
    private static NotificationOpenedHandler openedHandler;
    private NotificationOpenedHandler handler;

    public enum OSInFocusDisplayOption { Notification }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static OneSignal startInit(Context context) {
        return new OneSignal();
    }

    public OneSignal setNotificationOpenedHandler(NotificationOpenedHandler handler) {
        this.handler = handler;
        return this;
    }

    public OneSignal inFocusDisplaying(OSInFocusDisplayOption option) {
        return this;
    }

    public OneSignal unsubscribeWhenNotificationsAreDisabled(boolean set) {
        return this;
    }

    public void init() {
        openedHandler = handler;
    }

    /**
     * This stub only records the tag in the static map for tests to read, while the real SDK sends
     * tags to the OneSignal service.
     */
    public static void sendTag(String key, String value) {
        tags.put(key, value);
    }

    public static void openNotification(JSONObject additionalData) {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification.payload.additionalData = additionalData;
        openedHandler.notificationOpened(result);
    }
}
