package com.mivorio.dev35006.app468002;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the view of the second ad network, an ad service that is not rebuilt here. Like
 * EmptyAdView it shows nothing.
 */
final class SecondNetworkAdView extends BaseAdView {
    protected int getLayoutResId() {
        return 0;
    }

    protected boolean shouldShow() {
        return false;
    }

    protected boolean populateView(Activity activity, View adView) {
        return false;
    }
}
