/*
 * Base for each ad network view. show inflates the subclass layout, lets the subclass fill it,
 * adds it to the placeholder and, for top or bottom positions with auto-hide on, schedules a
 * slide-out animation. Subclasses supply getLayoutResId, shouldShow and populateView, and may
 * override the lifecycle hooks that AdManager forwards. AdManager sets owner and started when it
 * picks a view as a fallback.
 */
package com.mivorio.dev35006.app468002;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class BaseAdView {
    AdFallbackHandler owner;
    boolean started;
    private boolean paused;
    
    BaseAdView() {
        this.started = false;
        this.paused = false;
    }
    
    protected void onActivityCreated(Activity activity) {
    }
    
    protected abstract boolean shouldShow();
    
    protected abstract boolean populateView(final Activity activity, final View adView);
    
    public boolean show(final Activity activity, final ViewGroup adPlaceholderView, final AdPosition adPosition) {
        boolean shown = false;
        if (activity != null && adPlaceholderView != null) {
            View adView = null;
            final LayoutInflater layoutInflater = activity.getLayoutInflater();
            final int layoutResId = this.getLayoutResId();
            // Inflating with a null parent gives the view no layout params from the placeholder,
            // so addView later supplies the placeholder's default params.
            if (this.shouldShow() && layoutInflater != null) {
                adView = layoutInflater.inflate(layoutResId, null);
                if (adView != null) {
                    // The boolean from populateView is not checked. The view is added whenever
                    // inflation produced one.
                    this.populateView(activity, adView);
                }
            }
            if (adView != null) {
                adPlaceholderView.addView(adView);
                // Positions other than UP and DOWN add the view without scheduling any animation.
                switch (adPosition) {
                    case UP: {
                    	if (AdSettings.isAutoHideEnabled(activity)) {
	                        final Handler handler = new Handler();
	                        // In RELATIVE_TO_SELF units, the view slides up by its own height.
	                        final TranslateAnimation adAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
	                        adAnimation.setDuration(500L);
	                        adAnimation.setInterpolator(new AccelerateInterpolator(1.0f));
	                        adAnimation.setAnimationListener(new AdAnimationListener(adView));
	                        // new Handler() binds to the calling thread's looper, so show must run
	                        // on a thread that has one, normally the UI thread. The 500 ms
	                        // accelerating slide starts 20000 ms, that is 20 s, after the ad is
	                        // shown.
	                        handler.postDelayed(new AnimationStarter(adView, adAnimation), 20000L);
                    	}
                        break;
                    }
                    case DOWN: {
                    	if (AdSettings.isAutoHideEnabled(activity)) {
	                        final Handler handler = new Handler();
	                        // An end Y delta of 1.0 in RELATIVE_TO_SELF units moves the view down
	                        // by its own height, off the bottom edge.
	                        final TranslateAnimation adAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
	                        adAnimation.setDuration(500L);
	                        adAnimation.setInterpolator(new AccelerateInterpolator(1.0f));
	                        adAnimation.setAnimationListener(new AdAnimationListener(adView));
	                        handler.postDelayed(new AnimationStarter(adView, adAnimation), 20000L);
                    	}
                        break;
                    }
                }
                // Reported as shown only when a view was actually inflated and added.
                shown = true;
            }
        }
        return shown;
    }
    
    protected abstract int getLayoutResId();
    
    protected void onActivityResumed(Activity activity) {
    }
    
    protected void onActivityPaused(Activity activity) {
    }
}
