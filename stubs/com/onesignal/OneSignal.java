// Stand-in for the push notification service. No push server is reachable here, so
// starting it only records the start.
package u6;

import android.content.Context;

public class c2_2 {
    public static f_2 G = new f_2(null, null);
    public static boolean started;
    public static String projectNumber;
    public static String appId;

    public static void q(Context context, String projectNumber, String appId, Object b, Object c) {
        c2_2.projectNumber = projectNumber;
        c2_2.appId = appId;
        started = true;
    }

    // Settings of the start.
    public static class f_2 {
        public Context a;
        public Object b;
        public Object c;
        public boolean d;
        public int e;

        // The second argument carries nothing.
        public f_2(Context context, Object unused) {
            a = context;
        }
    }
}
