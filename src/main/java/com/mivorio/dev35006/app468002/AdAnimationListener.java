package com.mivorio.dev35006.app468002;

import android.view.View;
import android.view.animation.Animation;

/**
 * Removes an ad view from the layout once its slide-away animation ends.
 */
final class AdAnimationListener implements Animation.AnimationListener {
    private final View view;

    AdAnimationListener(View view) {
        this.view = view;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * GONE rather than INVISIBLE, so the ad's space is freed and the layout closes up.
     */
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
    }
}
