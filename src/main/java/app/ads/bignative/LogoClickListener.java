/*
 * Click handler for the Qureka-path logo that builds a LinkOpenRequest from its LogoLoadListener's
 * ad type and open link and opens it with that listener's activity.
 */
package app.ads.bignative;

import android.view.View;

import links.LinkOpenRequest;

import links.LinkOpener;

public class LogoClickListener implements View.OnClickListener {
    public final LogoLoadListener owner;

    public LogoClickListener(LogoLoadListener owner) {
        this.owner = owner;
    }


    @Override
    public void onClick(View view) {
        LinkOpenRequest request = new LinkOpenRequest();
        request.type = owner.adData.type;
        request.openLink = owner.adData.openLink;
        LinkOpener.open(owner.activity,request);
    }
}
