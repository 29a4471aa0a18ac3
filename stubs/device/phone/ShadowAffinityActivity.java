/*
 * Part of the device stand-in: Robolectric's finishAffinity() only marks the calling activity
 * finished, as finish() does. This shadow also records the call, so that the device can close
 * every screen of the app as a phone does, and a test can tell the two calls apart.
 */
package phone;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(Activity.class)
public class ShadowAffinityActivity extends ShadowActivity {
    public boolean finishedAffinity;

    @Implementation
    @Override
    protected void finishAffinity() {
        finishedAffinity = true;
        super.finishAffinity();
    }
}
