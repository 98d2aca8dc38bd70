/*
 * Displays one web page in an action-bar activity through a WebView that runs JavaScript and keeps
 * DOM and database storage. onCreate picks the page from the navigation extra, else saved state,
 * else a string resource. It also sets up theme, action bar, cookies, clients and zoom. Lifecycle
 * callbacks forward to LifecycleHelper and AnalyticsTracker, and pause or resume the WebView and
 * cookie sync in step. Refresh reloads the page and can show a spinner, and back walks WebView
 * history first.
 */
package com.mivorio.dev35006.app468002;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage249094 extends SherlockActivity {

    /**
     * Unset at -1 until onCreate fetches an id from ActionBarHelper; onStart reapplies it each
     * time.
     */
    int themeStyle = -1;

    private int spareIndex = -1;
    boolean keepScreenOn = true;
    /**
     * When true, the menu starts with the refresh spinner showing.
     */
    boolean showProgressOnCreate = false;
    boolean geolocationEnabled = false;

    /**
     * Controls zoom controls, zoom support, overview mode and wide viewport together.
     */
    private boolean zoomEnabled = true;

    /**
     * Null until onCreateOptionsMenu assigns it; the progress helpers check for that.
     */
    private MenuItem refreshItem;

    /**
     * Set in onCreate; onKeyDown and onSaveInstanceState use it without checking.
     */
    WebView webView;


    /**
     * Static and shared across instances.
     */
    private static ListLoader listLoader = new ListLoader();



    // Calls a no-argument WebView method by name, ignoring it when the platform lacks it.
    private void invokeWebViewMethod(String name) {
        // Skips the call while the WebView has not been assigned.
        if (null == webView) {
            return;
        }

        // Exceptions from inside the method, which arrive as InvocationTargetException, are
        // ignored too.
        try {
            Method nameMethod = WebView.class.getMethod(name);
            nameMethod.invoke(webView);
        } catch (NoSuchMethodException ignored) {

        } catch (IllegalAccessException ignored) {

        } catch (InvocationTargetException ignored) {

        }
    }


    /**
     * Puts the indeterminate progress layout on the refresh item.
     */
    protected final void showProgress() {
        if (null != refreshItem) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    /**
     * Restores the plain refresh icon.
     */
    protected final void hideProgress() {
        if (null != refreshItem) {
            refreshItem.setActionView(null);
        }
    }

    @Override
    public void onBackPressed() {
        LifecycleHelper.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Needed before the WebView and contentLayout can be found.
        setContentView(R.layout.custompage249094);

        AnalyticsTracker.init(this);

        if (-1 == themeStyle) {
            themeStyle = ActionBarHelper.getThemeId(this);
        }

        ActionBar ab = this.getSupportActionBar();
        if (null != ab) {
            ActionBarHelper.configure(ab, false, listLoader.load(this, "list"));
            ActionBarHelper.applyTheme(this, ab, themeStyle);
        }

        // Must precede the getInstance() calls in onPause and onResume.
        CookieSyncManager.createInstance(this);

        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new Custompage249094ChromeClient(this, (byte) 0));

        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }

        webView.setWebViewClient(new Custompage249094WebClient(this, (byte) 0));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Gives "/data/data/<package name>/databases/".
        webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);

        // PluginState exists only from API level 8.
        if (android.os.Build.VERSION.SDK_INT > 7) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        webView.setDownloadListener(new PageDownloadListener(this));


        // Null after the lookup if the extra is missing.
        String url = "";
        Intent intent = getIntent();
        if (null != intent) {
            url = intent.getStringExtra("com.mivorio.dev35006.app468002.NAVIGATION_PAGE");
        }

        if (url != null && !"".equals(url)) {
            url = "file:///android_asset/Custompage249094".concat(url);
            webView.loadUrl(url);
        } else if (null != icicle) {
            // Used only without an extra, restoring what onSaveInstanceState saved.
            webView.restoreState(icicle);
        } else {
            url = getString(R.string.Custompage249094_webview_content);
            webView.loadUrl(url);
        }

        LifecycleHelper.onCreate(this, (LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE);
        StartupHelper.run(this);
    }


    @Override
    protected Dialog onCreateDialog(int index) {
        Dialog dialog = null;
        switch (index) {
            case 0:
                dialog = DialogFactory.createDialog(this);
                break;

            default:
                dialog = super.onCreateDialog(index);
        }

        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);

        ActionBarHelper.addMenuItems(inflater, menu);
        refreshItem = menu.findItem(R.id.refresh);
        if (showProgressOnCreate)  {
            showProgress();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        LifecycleHelper.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean super_result = false;

        // Back is consumed while the WebView has pages to return to.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            super_result = true;
        } else {
            super_result = super.onKeyDown(keyCode, event);
        }

        return super_result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        switch (item.getItemId()) {
            case R.id.refresh:
                if (null != webView) {
                    webView.reload();
                }
                break;

            default:
                // Items ActionBarHelper does not take go to the superclass.
                if (!ActionBarHelper.handleMenuItem(this, item))
                    result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    protected void onPause() {
        LifecycleHelper.onPause(this);
        super.onPause();
        // Reflection tolerates platforms where WebView.onPause is not public.
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(int index, Dialog dialog) {
        super.onPrepareDialog(index, dialog);

        // Prepares dialog 0 each time it is shown.
        if (index == 0) {
            DialogFactory.prepareDialog(dialog);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        LifecycleHelper.onResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Supplies the bundle for restoreState in onCreate.
        webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();

        LifecycleHelper.onStart(this);
        ActionBarHelper.updateTheme(getSupportActionBar(), themeStyle);
        AnalyticsTracker.startSession(this, "Custom Page");
    }

    @Override
    protected void onStop() {
        super.onStop();

        LifecycleHelper.onStop(this);
        // Ends the session opened in onStart.
        AnalyticsTracker.endSession(this);
    }
}
