/*
 * A single WebView screen. onCreate inflates the layout and resolves and applies an action bar
 * theme. It then configures the WebView with JavaScript, DOM storage, a database path, plugins and
 * zoom, and picks what to load from an intent extra, saved state or a string resource. Lifecycle
 * callbacks forward to LifecycleHelper and AnalyticsTracker, and also pause or resume the WebView
 * and the CookieSyncManager. The back key first walks the WebView's history, the refresh menu item
 * reloads the page, and refreshItem lets subclasses swap that item for a progress spinner.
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

public class Custompage249071 extends SherlockActivity {

	// Fields

	WebView webView;

	/**
	 * Holds -1 until onCreate resolves it through ActionBarHelper.getThemeId; onStart passes the
	 * same value to updateTheme.
	 */
	int themeIndex = -1;

	private int pendingIndex = -1;

	/**
	 * Static, so one ListLoader is shared by every instance of this activity; each onCreate asks
	 * it for the "list" entries.
	 */
	private static ListLoader listLoader = new ListLoader();

	boolean autoLoad = true;

	boolean showProgressOnCreate = false;

	boolean geolocationEnabled = false;

	/**
	 * This one flag drives all four zoom and viewport settings in onCreate.
	 */
	private boolean zoomEnabled = true;

	/**
	 * Null until onCreateOptionsMenu runs, so showRefreshProgress and hideRefreshProgress do
	 * nothing before the menu exists.
	 */
	private MenuItem refreshItem;

	// Methods

	// Calls a no-argument WebView method by name, ignoring it if unavailable
	private void invokeWebViewMethod(String methodName) {
		if (webView != null)
			try {
				// getMethod looks the method up by name at runtime, so if WebView has no public
				// no-argument method of that name the NoSuchMethodException is swallowed and the
				// call becomes a no-op; exceptions thrown by the method itself are also swallowed.
				WebView.class.getMethod(methodName).invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
	}

	protected final void showRefreshProgress() {
		if (refreshItem != null)
			/*
			 * Replace menu item with indeterminate progress.
			 */
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}

	protected final void hideRefreshProgress() {
		// A null action view puts the ordinary menu item back in place of the spinner.
		if (refreshItem != null)
			refreshItem.setActionView(null);
	}

	@Override
	public void onBackPressed() {
		LifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {

        // Configure Activity

		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.custompage249071);

        AnalyticsTracker.init(this);


        // Determine theme
        if (themeIndex == -1)
            themeIndex = ActionBarHelper.getThemeId(this);

        ActionBar actionBar = getSupportActionBar();

        // Configure Action Bar navigation

        if (actionBar != null) {

            ActionBarHelper.configure(actionBar, false, listLoader.load(this, "list"));

            ActionBarHelper.applyTheme(this, actionBar, themeIndex);

        }


		// Must come before the CookieSyncManager.getInstance calls in onPause and onResume, which
		// throw if no instance was created.
		CookieSyncManager.createInstance(this);

		webView = (WebView) findViewById(R.id.webView1);

		webView.setWebChromeClient(new Custompage249071ChromeClient(this, (byte) 0));

		if (this.geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new Custompage249071WebClient(this, (byte) 0));

		webView.getSettings().setJavaScriptEnabled(true);

		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		webView.getSettings().setLightTouchEnabled(true);

		webView.getSettings().setDatabaseEnabled(true);

		// The path is built from the package name: a package name of
		// com.mivorio.dev35006.app468002 gives
		// /data/data/com.mivorio.dev35006.app468002/databases/.
		webView.getSettings().setDatabasePath(
				"/data/data/" + getPackageName() + "/databases/");

		webView.getSettings().setDomStorageEnabled(true);

		// Applies only on API level 8 and above, because the check is strictly greater than 7.
		if (Build.VERSION.SDK_INT > 7)
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);

	    webView.getSettings().setBuiltInZoomControls(zoomEnabled);
	    webView.getSettings().setSupportZoom(zoomEnabled);
	    webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
	    webView.getSettings().setUseWideViewPort(zoomEnabled);

		this.webView.setDownloadListener(new PageDownloadListener(this));

		// Load webview

		String navPage = "";

		Intent existingIntent = this.getIntent();

		if (existingIntent != null)
			navPage = existingIntent
					.getStringExtra("com.mivorio.dev35006.app468002.NAVIGATION_PAGE");

		// A non-empty extra wins over saved state, and saved state wins over the default page;
		// getStringExtra yields null when the extra is absent, hence the null check.
		if (navPage != null && !navPage.equals("")) {

            webView.loadUrl("file:///android_asset/Custompage249071" + navPage);

		} else if (savedInstanceState != null) {

            // Reads back what onSaveInstanceState stored with saveState, and only when no
            // navigation extra was given.
            webView.restoreState(savedInstanceState);

		} else {

            webView.loadUrl(getString(R.string.Custompage249071_webview_content));

		}

		// Start services

        LinearLayout contentView = (LinearLayout) this.findViewById(R.id.contentLayout);

        LifecycleHelper.onCreate(this, contentView, AdPosition.NONE);

        StartupHelper.run(this);


    }

	@Override
	protected Dialog onCreateDialog(int dialogId) {
		Dialog dialog;
		// Only id 0 is built here, by DialogFactory; onPrepareDialog prepares that same id again
		// each time it is shown.
		switch (dialogId) {
            case 0:
                dialog = DialogFactory.createDialog(this);
                break;
            default:
                dialog = super.onCreateDialog(dialogId);
                break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		MenuInflater inflater = getSupportMenuInflater();

		inflater.inflate(R.menu.webview_options_menu, menu);

		ActionBarHelper.addMenuItems(inflater, menu);

		// Kept so the progress methods can swap its view; if showProgressOnCreate is true, the
		// spinner appears as soon as the menu is built.
		refreshItem = menu.findItem(R.id.refresh);

		if (showProgressOnCreate)
			showRefreshProgress();

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		LifecycleHelper.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retVal;
		// Back steps through page history first; the key reaches default handling only when the
		// WebView has no page to go back to.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			retVal = true;
		} else
			retVal = super.onKeyDown(keyCode, event);
		return retVal;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean retVal = true;

		switch (item.getItemId()) {


		case R.id.refresh:

			if (webView != null)

				webView.reload();

			break;

		default:
			// Items the helper handles leave retVal true; only items it does not handle are passed
			// to super.
			if (!ActionBarHelper.handleMenuItem(this, item)) {



				retVal = super.onOptionsItemSelected(item);
			}
			break;
		}
		return retVal;
	}

	@Override
	protected void onPause() {

		// LifecycleHelper runs before super here but last in onResume, with the WebView and cookie
		// sync steps in between.
		LifecycleHelper.onPause(this);

		super.onPause();

		invokeWebViewMethod("onPause");

        CookieSyncManager.getInstance().stopSync();
    }

	@Override
	protected void onPrepareDialog(int dialogId, Dialog dialog) {
		super.onPrepareDialog(dialogId, dialog);
		switch (dialogId) {
            case 0:
                DialogFactory.prepareDialog(dialog);
                break;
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
		// Stores the WebView's history for the restoreState branch in onCreate.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {

		super.onStart();

		// Configure services

		LifecycleHelper.onStart(this);

		// Uses the theme resolved in onCreate; the analytics session started next is ended in
		// onStop.
		ActionBarHelper.updateTheme(getSupportActionBar(), themeIndex);

        // Start analytics
        AnalyticsTracker.startSession(this, "Custom Page");


	}

	@Override
	protected void onStop() {

		super.onStop();

		//Stop services

		LifecycleHelper.onStop(this);

        // Stop analytics
        AnalyticsTracker.endSession(this);

	}

}
