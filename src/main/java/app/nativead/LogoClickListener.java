/*
 * Logo click handler for the ad held by an ImageLoadListener. It reads that listener's ad and
 * activity at click time and passes the ad's type and openLink to LinkOpener.
 */
package app.nativead;

import android.view.View;

import links.LinkOpenRequest;

import links.LinkOpener;

public class LogoClickListener implements View.OnClickListener {
    public final ImageLoadListener holder;

    public LogoClickListener(ImageLoadListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        LinkOpenRequest request = new LinkOpenRequest();
        request.type = holder.ad.type;
        request.openLink = holder.ad.openLink;
        LinkOpener.open(holder.activity, request);
    }
}
