/*
 * Keeps one static slot per ad network view and forwards activity create, resume and pause events
 * to every slot that holds a view, visiting them in one fixed order. As an AdFallbackHandler it
 * also fills a placeholder. populateView advances a shared static fallback position, and when a
 * view is chosen it marks the view started with this manager as owner, inflates its layout through
 * AdLayoutHelper and lets it populate. resetFallbackIndex returns the position to zero. All of
 * this state is static, so every instance of the manager shares it.
 */
package com.mivorio.dev35006.app468002;

import android.app.Activity;
import android.view.View;

public final class AdManager implements AdFallbackHandler {
    /**
     * Shared fallback position. It is 0 after resetFallbackIndex, and populateView raises it by
     * one before each search.
     */
    private static int currentFallbackIndex;

    /**
     * Network slots stay null until a view is created for them; each dispatcher skips null slots.
     * populateView fills the sixth slot lazily and reuses the instance on later calls.
     */
    private static FirstNetworkAdView firstNetworkAd;
    private static SecondNetworkAdView secondNetworkAd;
    private static ThirdNetworkAdView thirdNetworkAd;
    private static FourthNetworkAdView fourthNetworkAd;
    private static FifthNetworkAdView fifthNetworkAd;
    private static LeadBoltAdView leadBolt;
    private static SeventhNetworkAdView seventhNetworkAd;
    private static EighthNetworkAdView eighthNetworkAd;
    private static NinthNetworkAdView ninthNetworkAd;
    private static EmptyAdView emptyAdView;
    private static EleventhNetworkAdView eleventhNetworkAd;
    private static TwelfthNetworkAdView twelfthNetworkAd;
    private static ThirteenthNetworkAdView thirteenthNetworkAd;
    private static FourteenthNetworkAdView fourteenthNetworkAd;

    private static final boolean fallbackEnabled = false;
    /**
     * Upper bound of the fallback scan, assigned once in the static block at the end of the class.
     */
    private static final int maxFallbackIndex;
    private static final boolean skipAds = false;

    // Position of each network in the primary order; -1 means not used.
    private static int firstNetworkIndex = -1;
    private static int secondNetworkIndex = -1;
    private static int thirdNetworkIndex = -1;
    private static int fourthNetworkIndex = -1;
    private static int fifthNetworkIndex = -1;
    /**
     * The sixth network has primary position 0, the only primary index that is not -1, so it alone
     * is in the primary order. Every fallback index is -1.
     */
    private static int leadBoltIndex = 0;
    private static int seventhNetworkIndex = -1;
    private static int eighthNetworkIndex = -1;
    private static int ninthNetworkIndex = -1;
    private static int emptyAdIndex = -1;
    private static int eleventhNetworkIndex = -1;
    private static int twelfthNetworkIndex = -1;
    private static int thirteenthNetworkIndex = -1;
    private static int fourteenthNetworkIndex = -1;
    // Position of each network in the fallback order; -1 means not used.
    private static int firstNetworkFallbackIndex = -1;
    private static int secondNetworkFallbackIndex = -1;
    private static int thirdNetworkFallbackIndex = -1;
    private static int fourthNetworkFallbackIndex = -1;
    private static int fifthNetworkFallbackIndex = -1;
    private static int leadBoltFallbackIndex = -1;
    private static int seventhNetworkFallbackIndex = -1;
    private static int eighthNetworkFallbackIndex = -1;
    private static int ninthNetworkFallbackIndex = -1;
    private static int emptyAdFallbackIndex = -1;
    private static int eleventhNetworkFallbackIndex = -1;
    private static int twelfthNetworkFallbackIndex = -1;
    private static int thirteenthNetworkFallbackIndex = -1;
    private static int fourteenthNetworkFallbackIndex = -1;

    private static boolean networksInitialized = false;

    static void reset() {
    }

    /**
     * Calls onActivityCreated on each non-null slot in field order. BaseAdView's default hook does
     * nothing, so only subclasses that override it react.
     */
    static void dispatchOnCreate(Activity activity) {
        if (firstNetworkAd != null) {
            firstNetworkAd.onActivityCreated(activity);
        }
        if (secondNetworkAd != null) {
            secondNetworkAd.onActivityCreated(activity);
        }
        if (thirdNetworkAd != null) {
            thirdNetworkAd.onActivityCreated(activity);
        }
        if (fourthNetworkAd != null) {
            fourthNetworkAd.onActivityCreated(activity);
        }
        if (fifthNetworkAd != null) {
            fifthNetworkAd.onActivityCreated(activity);
        }
        if (leadBolt != null) {
            leadBolt.onActivityCreated(activity);
        }
        if (seventhNetworkAd != null) {
            seventhNetworkAd.onActivityCreated(activity);
        }
        if (eighthNetworkAd != null) {
            eighthNetworkAd.onActivityCreated(activity);
        }
        if (ninthNetworkAd != null) {
            ninthNetworkAd.onActivityCreated(activity);
        }
        if (emptyAdView != null) {
            emptyAdView.onActivityCreated(activity);
        }
        if (eleventhNetworkAd != null) {
            eleventhNetworkAd.onActivityCreated(activity);
        }
        if (twelfthNetworkAd != null) {
            twelfthNetworkAd.onActivityCreated(activity);
        }
        if (thirteenthNetworkAd != null) {
            thirteenthNetworkAd.onActivityCreated(activity);
        }
        if (fourteenthNetworkAd != null) {
            fourteenthNetworkAd.onActivityCreated(activity);
        }
    }

    static void prepareAdNetworks() {
        if (firstNetworkAd != null) {
            FirstNetworkAdView adView = firstNetworkAd;
        }
        if (secondNetworkAd != null) {
            SecondNetworkAdView adView = secondNetworkAd;
        }
        if (thirdNetworkAd != null) {
            ThirdNetworkAdView adView = thirdNetworkAd;
        }
        if (fourthNetworkAd != null) {
            FourthNetworkAdView adView = fourthNetworkAd;
        }
        if (fifthNetworkAd != null) {
            FifthNetworkAdView adView = fifthNetworkAd;
        }
        if (leadBolt != null) {
            LeadBoltAdView adView = leadBolt;
        }
        if (seventhNetworkAd != null) {
            SeventhNetworkAdView adView = seventhNetworkAd;
        }
        if (eighthNetworkAd != null) {
            EighthNetworkAdView adView = eighthNetworkAd;
        }
        if (ninthNetworkAd != null) {
            NinthNetworkAdView adView = ninthNetworkAd;
        }
        if (emptyAdView != null) {
            EmptyAdView adView = emptyAdView;
        }
        if (eleventhNetworkAd != null) {
            EleventhNetworkAdView adView = eleventhNetworkAd;
        }
        if (twelfthNetworkAd != null) {
            TwelfthNetworkAdView adView = twelfthNetworkAd;
        }
        if (thirteenthNetworkAd != null) {
            ThirteenthNetworkAdView adView = thirteenthNetworkAd;
        }
        if (fourteenthNetworkAd != null) {
            FourteenthNetworkAdView adView = fourteenthNetworkAd;
        }
    }

    /**
     * Forwards the resume event in the same fixed order as dispatchOnCreate, skipping empty slots.
     */
    static void dispatchOnResume(Activity activity) {
        if (firstNetworkAd != null) {
            firstNetworkAd.onActivityResumed(activity);
        }
        if (secondNetworkAd != null) {
            secondNetworkAd.onActivityResumed(activity);
        }
        if (thirdNetworkAd != null) {
            thirdNetworkAd.onActivityResumed(activity);
        }
        if (fourthNetworkAd != null) {
            fourthNetworkAd.onActivityResumed(activity);
        }
        if (fifthNetworkAd != null) {
            fifthNetworkAd.onActivityResumed(activity);
        }
        if (leadBolt != null) {
            leadBolt.onActivityResumed(activity);
        }
        if (seventhNetworkAd != null) {
            seventhNetworkAd.onActivityResumed(activity);
        }
        if (eighthNetworkAd != null) {
            eighthNetworkAd.onActivityResumed(activity);
        }
        if (ninthNetworkAd != null) {
            ninthNetworkAd.onActivityResumed(activity);
        }
        if (emptyAdView != null) {
            emptyAdView.onActivityResumed(activity);
        }
        if (eleventhNetworkAd != null) {
            eleventhNetworkAd.onActivityResumed(activity);
        }
        if (twelfthNetworkAd != null) {
            twelfthNetworkAd.onActivityResumed(activity);
        }
        if (thirteenthNetworkAd != null) {
            thirteenthNetworkAd.onActivityResumed(activity);
        }
        if (fourteenthNetworkAd != null) {
            fourteenthNetworkAd.onActivityResumed(activity);
        }
    }

    static void prepareAdNetworksRetry() {
        if (firstNetworkAd != null) {
            FirstNetworkAdView adView = firstNetworkAd;
        }
        if (secondNetworkAd != null) {
            SecondNetworkAdView adView = secondNetworkAd;
        }
        if (thirdNetworkAd != null) {
            ThirdNetworkAdView adView = thirdNetworkAd;
        }
        if (fourthNetworkAd != null) {
            FourthNetworkAdView adView = fourthNetworkAd;
        }
        if (fifthNetworkAd != null) {
            FifthNetworkAdView adView = fifthNetworkAd;
        }
        if (leadBolt != null) {
            LeadBoltAdView adView = leadBolt;
        }
        if (seventhNetworkAd != null) {
            SeventhNetworkAdView adView = seventhNetworkAd;
        }
        if (eighthNetworkAd != null) {
            EighthNetworkAdView adView = eighthNetworkAd;
        }
        if (ninthNetworkAd != null) {
            NinthNetworkAdView adView = ninthNetworkAd;
        }
        if (emptyAdView != null) {
            EmptyAdView adView = emptyAdView;
        }
        if (eleventhNetworkAd != null) {
            EleventhNetworkAdView adView = eleventhNetworkAd;
        }
        if (twelfthNetworkAd != null) {
            TwelfthNetworkAdView adView = twelfthNetworkAd;
        }
        if (thirteenthNetworkAd != null) {
            ThirteenthNetworkAdView adView = thirteenthNetworkAd;
        }
        if (fourteenthNetworkAd != null) {
            FourteenthNetworkAdView adView = fourteenthNetworkAd;
        }
    }

    /**
     * Forwards the pause event in the same order. Together with the create and resume dispatchers,
     * it passes each lifecycle step of the activity to every network currently held.
     */
    static void dispatchOnPause(Activity activity) {
        if (firstNetworkAd != null) {
            firstNetworkAd.onActivityPaused(activity);
        }
        if (secondNetworkAd != null) {
            secondNetworkAd.onActivityPaused(activity);
        }
        if (thirdNetworkAd != null) {
            thirdNetworkAd.onActivityPaused(activity);
        }
        if (fourthNetworkAd != null) {
            fourthNetworkAd.onActivityPaused(activity);
        }
        if (fifthNetworkAd != null) {
            fifthNetworkAd.onActivityPaused(activity);
        }
        if (leadBolt != null) {
            leadBolt.onActivityPaused(activity);
        }
        if (seventhNetworkAd != null) {
            seventhNetworkAd.onActivityPaused(activity);
        }
        if (eighthNetworkAd != null) {
            eighthNetworkAd.onActivityPaused(activity);
        }
        if (ninthNetworkAd != null) {
            ninthNetworkAd.onActivityPaused(activity);
        }
        if (emptyAdView != null) {
            emptyAdView.onActivityPaused(activity);
        }
        if (eleventhNetworkAd != null) {
            eleventhNetworkAd.onActivityPaused(activity);
        }
        if (twelfthNetworkAd != null) {
            twelfthNetworkAd.onActivityPaused(activity);
        }
        if (thirteenthNetworkAd != null) {
            thirteenthNetworkAd.onActivityPaused(activity);
        }
        if (fourteenthNetworkAd != null) {
            fourteenthNetworkAd.onActivityPaused(activity);
        }
    }

    @Override
    public void resetFallbackIndex() {
        // After this call, the next populateView starts its scan at position 1.
        currentFallbackIndex = 0;

    }

    @Override
    public void populateView(Activity activity, View adPlaceholderView) {
        if (adPlaceholderView != null) {
            // The position is advanced and stored before the scan, even if no view is found. So
            // successive calls after a reset scan from 1, then 2, then 3, and once the start
            // passes 9 the loop body does not run at all.
            int startIndex = currentFallbackIndex + 1;
            currentFallbackIndex = startIndex;

            BaseAdView adNetworkView = null;

            // The first position whose condition matches ends the scan with that view selected.
            for (int i = startIndex; i <= maxFallbackIndex; i++) {
                if (fallbackEnabled && i == -1) {
                    // Creates the view only once, then keeps it in the static slot for later calls
                    // and for the lifecycle dispatchers.
                    leadBolt = (leadBolt == null) ? new LeadBoltAdView() : leadBolt;
                    adNetworkView = leadBolt;
                    break;
                }

            }

            if (adNetworkView != null) {
                // Records this manager as the owner and marks the view started before its layout
                // is inflated.
                adNetworkView.owner = this;
                adNetworkView.started = true;
            }

            if (adNetworkView != null) {
                // Inflation goes through AdLayoutHelper using the view's own layout id. A null
                // result skips population entirely.
                final View adView = AdLayoutHelper.inflateAdView(adPlaceholderView, adNetworkView.getLayoutResId());
                if (adView != null) {
                    adNetworkView.populateView(activity, adView);
                }
            }
        }
    }


    static {
        // Runs at class load, after the field initializers. With fallbackEnabled false this is
        // max(0, 9) = 9, and with it true it would be max(1, 9) = 9.
        maxFallbackIndex = Math.max(fallbackEnabled ? 1 : 0, 9);
    }
}
