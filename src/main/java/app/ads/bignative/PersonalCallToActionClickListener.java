package app.ads.bignative;

import android.app.Activity;

import java.util.List;

/**
 * Opens the Play listing of the personal app shown, when Install Now is tapped.
 */
public class PersonalCallToActionClickListener extends PersonalLogoClickListener {

    public PersonalCallToActionClickListener(BigNativeAdView host, Activity activity, List apps, int index) {
        super(host, activity, apps, index);
    }
}
