package com.mivorio.dev35006.app468002;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the view of the LeadBolt ad network, an ad service that is not rebuilt here. It
 * shows a plain placeholder banner, so that the app's own show and auto-hide code runs.
 */
final class LeadBoltAdView extends BaseAdView {
    protected int getLayoutResId() {
        return R.layout.leadbolt_ad;
    }

    protected boolean shouldShow() {
        return true;
    }

    protected boolean populateView(Activity activity, View adView) {
        return true;
    }
}
