package links;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class LinkOpener {

    /**
     * Store links of type "app" open as market:// links so the store app takes them; everything
     * else opens as given. A link that no installed app opens is dropped.
     */
    public static void open(Activity activity, LinkOpenRequest request) {
        String link = request.openLink;
        String storePage = "play.google.com/store/apps/details?id=";
        if ("app".equals(request.type) && link.contains(storePage)) {
            link = "market://details?id=" + link.substring(link.indexOf(storePage) + storePage.length());
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            if (!link.equals(request.openLink)) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(request.openLink)));
                } catch (ActivityNotFoundException ignored) {
                }
            }
        }
    }
}
