package app.ads.interstitial;

/**
 * Set by ImageLoadListener on the personal icon: opens the chosen app's Play listing like the
 * install button's PlayStoreClickListener, with the holder's timer, app list and index.
 */
public class PersonalIconClickListener extends PlayStoreClickListener {

    public PersonalIconClickListener(ImageLoadListener holder) {
        super(holder.ad, holder.timer, holder.appList, holder.appIndex);
    }
}
