/*
 * Opens each page activity under Robolectric and checks, through shadows of its WebView, the URL
 * it loads from its string resource or from the navigation extra, the refusal of extras that climb
 * out of its asset folder, its state after recreation, back through the history, the refresh
 * spinner, downloads, the geolocation answer and the progress dialog. The static helpers open,
 * pageClass, webView and loaded build and read pages for NavigationTest too.
 */
package com.mivorio.dev35006.app468002;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProgressDialog;

/**
 * What each page does with its WebView, its menu and its dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class PageTest {
    static final String EXTRA = "com.mivorio.dev35006.app468002.NAVIGATION_PAGE";

    /**
     * Names in the page list carry no package, so the app's package name is prefixed; an unknown
     * name throws ClassNotFoundException and a class that is not an Activity throws
     * ClassCastException.
     */
    static Class<? extends Activity> pageClass(String className) throws Exception {
        return Class.forName(RuntimeEnvironment.getApplication().getPackageName() + "." + className)
                .asSubclass(Activity.class);
    }

    /**
     * setup runs the activity through create, start, resume and visible. A null extra leaves the
     * extra out, while an empty string is put and is expected to give the page's default content.
     */
    static Activity open(String className, String extra) throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        final Class<? extends Activity> type = pageClass(className);
        final Intent intent = new Intent(context, type);
        if (extra != null) {
            intent.putExtra(EXTRA, extra);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static WebView webView(Activity page) {
        return (WebView) page.findViewById(R.id.webView1);
    }

    static String loaded(Activity page) {
        // The last URL passed to loadUrl, so a page that only restored its history and loaded
        // nothing gives null here.
        return shadowOf(webView(page)).getLastLoadedUrl();
    }

    @Test
    public void everyPageOpensItsContentOrTheExtraPage() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        final String[] pages = context.getResources().getStringArray(R.array.activity_000_classes);
        // The page list and the manifest name the same pages.
        final Set<String> declared = new HashSet<String>();
        // GET_ACTIVITIES fills the activities array with fully qualified names, which is why the
        // listed names get the package prefix below.
        for (ActivityInfo info : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            declared.add(info.name);
        }
        final Set<String> listed = new HashSet<String>();
        for (String name : pages) {
            listed.add(context.getPackageName() + "." + name);
        }
        // Set equality ignores order and duplicates, and fails if either side names a page the
        // other lacks.
        assertEquals(declared, listed);
        for (String name : pages) {
            // Each page's start URL is the string resource named after it, as
            // Custompage248033_webview_content.
            final String content = context.getString(
                    context.getResources().getIdentifier(name + "_webview_content", "string", context.getPackageName()));
            assertEquals(name, content, loaded(open(name, null)));
            // Strips the asset prefix and opens the file, which throws if the start page is not
            // packaged.
            context.getAssets().open(content.substring("file:///android_asset/".length())).close();
            assertEquals("file:///android_asset/" + name + "/more.html", loaded(open(name, "/more.html")));
            assertEquals(content, loaded(open(name, "")));
        }
    }

    @Test
    public void extraClimbingOutOfTheAssetFolderIsRefused() throws Exception {
        // Each escaping extra must fall back to the page's home instead, whether it climbs with
        // forward slashes or backslashes.
        final String home = "file:///android_asset/Custompage248033/index.html";
        assertEquals(home, loaded(open("Custompage248033", "/../Custompage248034/index.html")));
        assertEquals(home, loaded(open("Custompage248033", "/a\\..\\..\\secret.html")));
        // Two dots inside a name, as a..b, are no parent step and are kept.
        assertEquals("file:///android_asset/Custompage248033/a..b/c.html",
                loaded(open("Custompage248033", "/a..b/c.html")));
        // Group G3 also splits a decoded segment on forward slashes.
        assertEquals("file:///android_asset/Custompage248045/index.html",
                loaded(open("Custompage248045", "/a%2F..%2F..%2Fsecret.html")));
    }

    @Test
    public void recreatedPageRestoresItsWebViewAndItsWindow() throws Exception {
        for (String name : RuntimeEnvironment.getApplication().getResources()
                .getStringArray(R.array.activity_000_classes)) {
            final ActivityController<? extends Activity> controller = Robolectric.buildActivity(pageClass(name)).setup();
            final String more = "file:///android_asset/" + name + "/more.html";
            // pushEntryToHistory moves the shadow's current URL without calling loadUrl, so getUrl
            // reports more.html while the last loaded URL stays unchanged.
            shadowOf(webView(controller.get())).pushEntryToHistory(more);
            // The window's own view state is saved beside the WebView's.
            final Bundle saved = new Bundle();
            controller.saveInstanceState(saved);
            // Activity keeps the window's view state under this key of the saved bundle.
            assertNotNull(name, saved.getBundle("android:viewHierarchyState"));
            // recreate saves state, destroys the activity and builds a new instance from the saved
            // bundle, so the URL below can only come from that state.
            controller.recreate();
            final WebView restored = webView(controller.get());
            assertEquals(name, more, restored.getUrl());
            // Nothing was loaded over the restored page.
            assertEquals(name, more, shadowOf(restored).getLastLoadedUrl());
        }
    }

    @Test
    public void backWalksTheHistoryBeforeLeaving() throws Exception {
        final Activity page = open("Custompage248033", null);
        // Two entries leave one step back: the first back press must return to index.html and keep
        // the page open, the second must finish it.
        shadowOf(webView(page)).pushEntryToHistory("file:///android_asset/Custompage248033/index.html");
        shadowOf(webView(page)).pushEntryToHistory("file:///android_asset/Custompage248033/more.html");
        pressBack(page);
        assertEquals("file:///android_asset/Custompage248033/index.html", webView(page).getUrl());
        assertFalse(page.isFinishing());
        pressBack(page);
        assertTrue(page.isFinishing());
    }

    private static void pressBack(Activity page) {
        // A full press, key down then key up, as a device sends it.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void refreshReloadsAndSpinsWhileAPageLoads() throws Exception {
        final Activity page = open("Custompage248033", null);
        // The item is fetched before clicking; optionsMenu idles the looper so that the action bar
        // has built the menu.
        final MenuItem refresh = AppStart.optionsMenu(page).findItem(R.id.refresh);
        assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
        // getReloadInvocations counts calls of reload on the WebView.
        assertEquals(1, shadowOf(webView(page)).getReloadInvocations());

        assertNull(refresh.getActionView());
        // Starting a page load must put an action view, the spinner, on the refresh item, and
        // finishing it must take it away.
        shadowOf(webView(page)).getWebViewClient().onPageStarted(webView(page), "file:///x", null);
        assertNotNull(refresh.getActionView());
        shadowOf(webView(page)).getWebViewClient().onPageFinished(webView(page), "file:///x");
        assertNull(refresh.getActionView());
    }

    @Test
    public void downloadIsHandedToAViewer() throws Exception {
        final Activity page = open("Custompage248033", null);
        // A download must be handed on as ACTION_VIEW with the URL as data and the MIME type as
        // type.
        shadowOf(webView(page)).getDownloadListener()
                .onDownloadStart("http://localhost/file.pdf", "agent", "attachment", "application/pdf", 10L);
        final Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("http://localhost/file.pdf"), started.getData());
        assertEquals("application/pdf", started.getType());
    }

    @Test
    public void geolocationPromptIsAnsweredFromThePageFlag() throws Exception {
        final Custompage248033 page = (Custompage248033) open("Custompage248033", null);
        // A one-element array lets the anonymous callback write the answer, since it may only
        // capture final locals.
        final boolean[] answer = new boolean[1];
        final GeolocationPermissions.Callback callback = new GeolocationPermissions.Callback() {
            public void invoke(String origin, boolean allow, boolean retain) {
                answer[0] = allow;
                // The answer must never be remembered by the WebView.
                assertFalse(retain);
            }
        };
        shadowOf(webView(page)).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost", callback);
        assertFalse(answer[0]);
        // The page's geolocationEnabled field alone decides the answer, false by default.
        page.geolocationEnabled = true;
        shadowOf(webView(page)).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost", callback);
        assertTrue(answer[0]);
    }

    @Test
    public void dialogZeroIsTheProgressDialog() throws Exception {
        final Custompage248033 page = (Custompage248033) open("Custompage248033", null);
        // showDialog(0) calls onCreateDialog and then onPrepareDialog on the page.
        page.showDialog(0);
        final ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        final ShadowProgressDialog shadow = shadowOf(dialog);
        assertTrue(dialog.isIndeterminate());
        assertEquals(page.getString(R.string.loading), shadow.getMessage());
        // The message is changed by hand to show that onPrepareDialog puts the loading text back
        // each time the dialog is shown.
        dialog.setMessage("other");
        page.onPrepareDialog(0, dialog);
        assertEquals(page.getString(R.string.loading), shadow.getMessage());
    }
}
