// Stand-in for the push SDK (see README): an opened notification.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationOpenResult {

    public final Notification notification = new Notification();

    public static class Notification {
        public final Payload payload = new Payload();
    }

    public static class Payload {
        public JSONObject additionalData;
    }
}
