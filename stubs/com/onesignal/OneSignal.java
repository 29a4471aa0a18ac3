// Stand-in for the push notification service. No push server is reachable here, so
// starting it only records the start.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static Builder initBuilder = new Builder(null, null);
    public static boolean started;
    public static String projectNumber;
    public static String appId;

    public static void init(Context context, String projectNumber, String appId, Object notificationOpenedHandler,
                            Object notificationReceivedHandler) {
        OneSignal.projectNumber = projectNumber;
        OneSignal.appId = appId;
        started = true;
    }

    // Settings of the start.
    public static class Builder {
        public Context context;
        public Object notificationOpenedHandler;
        public Object notificationReceivedHandler;
        public boolean unsubscribeWhenNotificationsAreDisabled;
        public int displayOption;

        // The second argument carries nothing.
        public Builder(Context context, Object unused) {
            this.context = context;
        }
    }
}
