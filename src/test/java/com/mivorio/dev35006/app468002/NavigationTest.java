/*
 * Checks the page drop-down, the Home item and opening a page by name, then the icon loader, its
 * cache and its ImageView target on their own. Each test opens its page through PageTest.open and
 * finds views with AppStart's depth-first search of the window's decor view. Icons load on the
 * loader's own thread, so the tests join loaderThread and then idle the main looper so that what
 * the thread posted reaches the view.
 */
package com.mivorio.dev35006.app468002;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The drop-down of the app's pages, its icons, and the other ways of opening a page.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * Takes the first Spinner in a depth-first walk of the decor view; the cast fails with a
     * NullPointerException-free ClassCastException only if the found view is not a Spinner, and a
     * page with no Spinner gives null.
     */
    private static Spinner dropDown(Activity page) {
        return (Spinner) AppStart.find(page.getWindow().getDecorView(), Spinner.class);
    }

    @Test
    public void dropDownListsThePagesWithIconsAndMarksTheCurrentOne() throws Exception {
        final Activity page = PageTest.open("Custompage248034", null);
        final String[] titles = page.getResources().getStringArray(R.array.activity_000_titles);
        final Spinner spinner = dropDown(page);
        final SpinnerAdapter adapter = spinner.getAdapter();
        assertEquals(titles.length, adapter.getCount());
        // Custompage248034 is expected at index 1 of the title list, so the selection must mark
        // the page that is open.
        assertEquals(1, spinner.getSelectedItemPosition());
        for (int i = 0; i < titles.length; i++) {
            final android.view.View row = adapter.getDropDownView(i, null, spinner);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
            final ImageView icon = (ImageView) row.findViewById(R.id.icon);
            // Icons arrive asynchronously, so this sleeps 10 ms and drains the main looper up to
            // 500 times, about 5 seconds, before asserting; the title is the assertion message, so
            // a failure names the row.
            for (int wait = 0; wait < 500 && icon.getDrawable() == null; wait++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(titles[i], icon.getDrawable());
        }
    }

    @Test
    public void pickingAnotherPageOpensIt() throws Exception {
        final Activity page = PageTest.open("Custompage248033", null);
        // Index 0 holds Custompage248033, the page already shown, so selecting it must start
        // nothing.
        dropDown(page).setSelection(0);
        // The Spinner applies a selection on its next layout pass, which idling the main looper
        // runs; without it no listener would fire yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(page).getNextStartedActivity());
        dropDown(page).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        final Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(Custompage248035.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void homeOpensTheFirstPage() throws Exception {
        final Activity page = PageTest.open("Custompage248036", null);
        // clickMenuItem gives true only when the page handles the item; Home must lead to
        // Custompage248033, the first page.
        assertTrue(shadowOf(page).clickMenuItem(android.R.id.home));
        assertEquals(Custompage248033.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownPagesAreIgnored() throws Exception {
        final Activity page = PageTest.open("Custompage248033", null);
        // A name missing from the page list must start nothing rather than throw.
        ActivityLauncher.launchActivityByName(page, "NoSuchPage", "No such page");
        assertNull(shadowOf(page).getNextStartedActivity());
        // A plain Activity, none of the app's pages, is expected to give -1 as theme id.
        assertEquals(-1, ActionBarHelper.getThemeId(Robolectric.buildActivity(Activity.class).get()));
    }

    @Test
    public void cachedIconIsServedFromTheCache() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        final LruDrawableCache cache = new LruDrawableCache(context);
        // The cache is filled for index 0 with a 3 by 5 bitmap, and assertSame later checks that
        // this very bitmap, not a reloaded copy, reaches the view.
        final Bitmap cached = Bitmap.createBitmap(3, 5, Bitmap.Config.ARGB_8888);
        cache.putDrawable(0, new BitmapDrawable(context.getResources(), cached));
        final IconArrayLoader loader = new IconArrayLoader(cache, context);
        final ImageView view = new ImageView(context);
        // The tag matches the target's index 0, so the target accepts the drawable.
        view.setTag(Integer.valueOf(0));
        loader.loadIcon(0, new DrawableTargetImageView(view, 0));
        // join waits until the loader thread is done; idle then runs what it posted to the main
        // thread.
        loader.loaderThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(cached, ((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    @Test
    public void iconsOutsideTheArrayAreNotLoaded() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        final IconArrayLoader loader = new IconArrayLoader(new LruDrawableCache(context), context);
        // The length of the classes array is the first index past its end: with N pages, N.
        final int outside = context.getResources().getStringArray(R.array.activity_000_classes).length;
        final ImageView view = new ImageView(context);
        view.setTag(Integer.valueOf(outside));
        loader.loadIcon(outside, new DrawableTargetImageView(view, outside));
        loader.loaderThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(view.getDrawable());
    }

    @Test
    public void iconGoesOnlyToAViewStillWaitingForIt() {
        final ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.setTag(Integer.valueOf(2));
        // The view waits for index 2, so a result for index 1 is ignored and one for index 2 is
        // set and clears the tag.
        new DrawableTargetImageView(view, 1).onDrawableLoaded(new ColorDrawable(0xFF00FF00));
        assertNull(view.getDrawable());
        new DrawableTargetImageView(view, 2).onDrawableLoaded(new ColorDrawable(0xFF00FF00));
        assertNotNull(view.getDrawable());
        assertNull(view.getTag());
    }

    @Test
    public void audioItemComesBackFromAParcel() {
        final Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new AudioItem((byte) 0), 0);
        // Reading starts at the current position, which after writing sits at the end, so the
        // parcel is rewound to 0 first.
        parcel.setDataPosition(0);
        assertTrue(parcel.readParcelable(AudioItem.class.getClassLoader()) instanceof AudioItem);
        parcel.recycle();
    }
}
