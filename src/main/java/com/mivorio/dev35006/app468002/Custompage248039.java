/*
 * Shows one page in a WebView inside a Sherlock action-bar activity. onCreate sets up the theme,
 * the action bar, cookie syncing and the WebView settings. It then picks the first page from a
 * navigation extra, from saved state, or from a string resource. The lifecycle callbacks pass each
 * event to LifecycleHelper and AnalyticsTracker, and pause or resume the WebView and cookie
 * syncing. The Back key and the refresh menu item act on the WebView's history and reload;
 * refreshItem is kept so showProgress and hideProgress can swap its view.
 */
package com.mivorio.dev35006.app468002;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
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

public class Custompage248039 extends SherlockActivity
{
    /**
     * Static, so every instance of this class shares one loader; the result of load(this, "list")
     * is handed to ActionBarHelper.configure in onCreate.
     */
    private static ListLoader navigationHelper = new ListLoader();
    /**
     * -1 marks "no theme chosen yet": onCreate replaces it with ActionBarHelper.getThemeId only in
     * that case, and onStart reapplies whatever value it holds.
     */
    int themeId = -1;
    private int spareIndex = -1;
    /**
     * geolocationEnabled starts false, so onCreate leaves the WebView's geolocation setting alone;
     * progressOnCreate is read when the options menu is built.
     */
    boolean loadEnabled = true, progressOnCreate = false, geolocationEnabled = false;
    /**
     * One switch drives four WebView settings in onCreate: built-in zoom controls, zoom support,
     * overview mode and wide viewport.
     */
    private boolean zoomEnabled = true;
    WebView webView;
    /**
     * Null until onCreateOptionsMenu runs, which is why both progress methods check it before use.
     */
    private MenuItem refreshItem;

    // Calls a no-argument WebView method by name, ignoring it if unavailable
    private void invokeWebViewMethod(String name)
    {
        if (webView != null)
        {
            try
            {
                Method method = WebView.class.getMethod(name);
                method.invoke(webView);
            }
            catch (NoSuchMethodException e)
            {

            }
            catch (IllegalAccessException e)
            {

            }
            catch (InvocationTargetException e)
            {

            }
        }
    }

    /**
     * Replaces the refresh item's normal view with the indeterminate progress layout; before the
     * menu exists this does nothing.
     */
    protected final void showProgress()
    {
        if (refreshItem != null)
        {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    /**
     * Clearing the action view brings back the item's normal icon.
     */
    protected final void hideProgress()
    {
        if (refreshItem != null)
        {
            refreshItem.setActionView(null);
        }
    }

    public void onBackPressed()
    {
        // LifecycleHelper is told first, because the default super.onBackPressed finishes the
        // activity.
        LifecycleHelper.onBackPressed(this);
        super.onBackPressed();
    }

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.custompage248039);
        AnalyticsTracker.init(this);

        if (themeId == -1)
        {
            themeId = ActionBarHelper.getThemeId(this);
        }

        ActionBar bar = getSupportActionBar();
        if (bar != null)
        {
            ActionBarHelper.configure(bar, false, navigationHelper.load(this, "list"));
            ActionBarHelper.applyTheme(this, bar, themeId);
        }

        // The CookieSyncManager instance must exist before onResume and onPause call getInstance
        // on it.
        CookieSyncManager.createInstance(this);

        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new Custompage248039ChromeClient(this, (byte) 0));
        if (geolocationEnabled)
        {
            webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new Custompage248039ViewClient(this, (byte) 0));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Web databases are kept under the app's own data directory, built from its package name.
        webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);

        // setPluginState only exists from API level 8, so older devices skip it.
        if (Build.VERSION.SDK_INT > 7)
        {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        webView.setDownloadListener(new PageDownloadListener(this));
        // Starts as "" but getStringExtra returns null when the extra is absent, so the test below
        // checks for both null and empty.
        String page = "";
        Intent i = getIntent();
        if (i != null)
        {
            page = i.getStringExtra("com.mivorio.dev35006.app468002.NAVIGATION_PAGE");
        }
        if (page != null && !page.equals(""))
        {
            String url = "file:///android_asset/Custompage248039" + page;
            webView.loadUrl(url);
        }
        else if (savedInstanceState != null)
        {
            webView.restoreState(savedInstanceState);
        }
        else
        {
            webView.loadUrl(getString(R.string.Custompage248039_webview_content));
        }

        // Runs after the WebView is set up, giving LifecycleHelper the contentLayout container
        // with AdPosition.NONE.
        LifecycleHelper.onCreate(this, (LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE);
        StartupHelper.run(this);
    }

    protected Dialog onCreateDialog(int id)
    {
        Dialog dialog = null;
        // Only dialog id 0 is built here, by DialogFactory; other ids go to the default handling.
        switch (id)
        {
            case 0:
                dialog = DialogFactory.createDialog(this);
                break;
            default:
                dialog = super.onCreateDialog(id);
        }
        return dialog;
    }

    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        ActionBarHelper.addMenuItems(inflater, menu);
        // The refresh item is found only after both inflations, so the helper's extra items are in
        // the menu too.
        refreshItem = menu.findItem(R.id.refresh);
        if (progressOnCreate)
        {
            showProgress();
        }
        return super.onCreateOptionsMenu(menu);
    }

    protected void onDestroy()
    {
        LifecycleHelper.onDestroy(this);
        super.onDestroy();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean consumed = true;
        // Back first steps through the WebView's own history; only when there is nothing to go
        // back to does the key reach the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack())
        {
            webView.goBack();
        }
        else
        {
            consumed = super.onKeyDown(keyCode, event);
        }

        return consumed;
    }

    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean consumed = true;
        switch (item.getItemId())
        {
            // Refresh reloads the current page and always counts as handled.
            case R.id.refresh:
            {
                if (webView != null)
                {
                    webView.reload();
                }
                break;
            }
            default:
            {
                // Other items go to ActionBarHelper first; super is asked only when the helper
                // returns false.
                if (!ActionBarHelper.handleMenuItem(this, item))
                {
                    consumed = super.onOptionsItemSelected(item);
                }
                break;
            }
        }
        return consumed;
    }

    protected void onPause()
    {
        LifecycleHelper.onPause(this);
        super.onPause();
        // WebView.onPause is called by name through reflection, so a missing method or any failure
        // inside it is skipped without error.
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }

    protected void onPrepareDialog(int id, Dialog dialog)
    {
        super.onPrepareDialog(id, dialog);
        // Called each time dialog 0 is shown, so DialogFactory can refresh its contents.
        if (id == 0)
        {
            DialogFactory.prepareDialog(dialog);
        }
    }

    protected void onResume()
    {
        // Undoes onPause in reverse order: super, WebView, cookie sync, then LifecycleHelper.
        super.onResume();
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        LifecycleHelper.onResume(this);
    }

    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // The WebView state is saved beside the other view state that super saves.
        webView.saveState(outState);
    }

    protected void onStart()
    {
        super.onStart();
        LifecycleHelper.onStart(this);
        // The theme is applied again on every start, and an analytics session opens here that
        // onStop closes.
        ActionBarHelper.updateTheme(getSupportActionBar(), themeId);
        AnalyticsTracker.startSession(this, "Custom Page");
    }

    protected void onStop()
    {
        super.onStop();
        LifecycleHelper.onStop(this);
        // Ends the analytics session that onStart opened.
        AnalyticsTracker.endSession(this);
    }

}
