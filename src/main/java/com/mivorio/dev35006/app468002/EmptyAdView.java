/*
 * Ad view that never displays. show returns false without inflating, and the other hooks report no
 * layout and no content.
 */
package com.mivorio.dev35006.app468002;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class EmptyAdView extends BaseAdView {
    protected int getLayoutResId() {
        return 0;
    }

    protected boolean shouldShow() {
        return false;
    }

    public boolean show(Activity activity, ViewGroup adPlaceholderView, AdPosition position) {
        return false;
    }

    protected boolean populateView(Activity activity, View adView) {
        return false;
    }
}
