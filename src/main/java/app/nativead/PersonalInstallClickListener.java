package app.nativead;

import android.app.Activity;

import java.util.List;

/**
 * Opens the Play listing of the personal app shown, when Install Now is tapped, as the big native
 * ad's listener does.
 */
public class PersonalInstallClickListener extends app.ads.bignative.PersonalLogoClickListener {

    public PersonalInstallClickListener(FailedSmallNative host, Activity activity, List apps, int index) {
        super(null, activity, apps, index);
    }
}
