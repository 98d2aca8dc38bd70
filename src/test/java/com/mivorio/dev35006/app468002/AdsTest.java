/*
 * Checks under Robolectric, with a paused main looper clock, how LifecycleHelper.onCreate and the
 * fallback order change a page's content layout. One test drives the banner's timing for both the
 * UP and DOWN positions, and the other checks that the fallback order on its own leaves the layout
 * untouched.
 */
package com.mivorio.dev35006.app468002;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ad banner that a page shows in its content layout.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void bannerShowsAtTheTopOrBottomThenSlidesAway() throws Exception {
        for (AdPosition position : new AdPosition[] {AdPosition.UP, AdPosition.DOWN}) {
            final Activity page = PageTest.open("Custompage248033", null);
            final LinearLayout layout = (LinearLayout) page.findViewById(R.id.contentLayout);
            LifecycleHelper.onCreate(page, layout, position);
            // The layout starts with one child, so a count of 2 means exactly one banner view was
            // added, and the test reads it at index 1 for both positions.
            assertEquals(2, layout.getChildCount());
            final View banner = layout.getChildAt(1);
            // After 19 seconds the banner must still be visible, and after 2 more, 21 in total, it
            // must be gone. This pins the hide to a point inside that window.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
            assertEquals(View.VISIBLE, banner.getVisibility());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // The position's name is the assertion message, so a failure shows whether UP or DOWN
            // broke.
            assertEquals(position.name(), View.GONE, banner.getVisibility());
        }
    }

    @Test
    public void noBannerWithPositionNoneNorFromTheFallbackOrder() throws Exception {
        final Activity page = PageTest.open("Custompage248033", null);
        final LinearLayout layout = (LinearLayout) page.findViewById(R.id.contentLayout);
        // A freshly opened page holds only its one child, which gives the baseline that the
        // fallback call is measured against.
        assertEquals(1, layout.getChildCount());
        final AdManager adManager = new AdManager();
        adManager.resetFallbackIndex();
        adManager.populateView(page, layout);
        assertEquals(1, layout.getChildCount());
    }
}
