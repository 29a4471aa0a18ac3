package app.nativead;

import android.app.Activity;

import java.util.List;

/**
 * Opens the Play listing of the personal app shown, when its logo is tapped, as the big native ad's
 * listener does.
 */
public class PersonalLogoClickListener extends app.ads.bignative.PersonalLogoClickListener {

    public PersonalLogoClickListener(FailedSmallNative host, Activity activity, List apps, int index) {
        super(null, activity, apps, index);
    }
}
