/*
 * Displays a WebView page taken from the app's assets or from a string resource, under a themed
 * action bar with a refresh item. onCreate configures the WebView, then decides what to load: a
 * page path from the launching intent, else the state saved by onSaveInstanceState, else the
 * default content resource. The back key, the refresh item and the progress spinner all act
 * through the shared webView and refreshItem fields. Lifecycle callbacks forward to
 * LifecycleHelper and AnalyticsTracker and pause or resume the WebView and cookie syncing with the
 * activity.
 */
package com.mivorio.dev35006.app468002;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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

public class Custompage248035 extends SherlockActivity {
	
	/**
	 * Static, so every instance of this activity shares one loader; onCreate asks it for the
	 * "list" entry when configuring the action bar.
	 */
	private static ListLoader pageHelper = new ListLoader();
	
	/**
	 * Looks up a public no-argument WebView method by name and calls it on webView. A missing
	 * method or a failing call is swallowed, so nothing happens. Does nothing while webView is
	 * null.
	 */
	private void invokeWebViewMethod(final String methodName) {
		if (webView != null) {
			try {
				final Method method = WebView.class.getMethod(methodName);
				method.invoke(webView);
			} catch (final NoSuchMethodException e) {
			} catch (final IllegalAccessException e) {
			} catch (final InvocationTargetException e) {}
		}
	}

	/**
	 * Returns false if any decoded path segment, split again on backslashes, is exactly "..". For
	 * example, the path "/a\..\b.html" gives the segment "a\..\b.html", which splits into "a",
	 * "..", "b.html" and fails, while "/a/b.html" passes. A URL with no path passes.
	 */
	private static boolean hasNoParentSegments(final String url) {
		for (final String segment : Uri.parse(url).getPathSegments()) {
			for (final String part : segment.split("\\\\")) {
				if (part.equals("..")) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Only assigned in onCreateOptionsMenu, so showProgress and hideProgress are no-ops until the
	 * menu exists.
	 */
	private MenuItem refreshItem;

	/**
	 * Puts an indeterminate progress layout where the refresh icon was; hideProgress clears the
	 * action view to bring the icon back.
	 */
	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		// The helper runs before super, which may finish the activity.
		LifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}
	
	// WebView handle for this Activity
	WebView webView;
	
	/**
	 * -1 means no theme chosen yet; onCreate then fills it from ActionBarHelper.getThemeId, and
	 * onStart reapplies it.
	 */
	int actionBarStyle = -1;
	private int savedActionBarMode = -1;
	boolean loadingEnabled = true;
	/**
	 * Checked when the menu is built, to start with the spinner showing.
	 */
	boolean showProgressOnStart = false;
	/**
	 * Only read in onCreate during WebView setup.
	 */
	boolean geolocationEnabled = false;
	/**
	 * Governs all four zoom and viewport settings in onCreate together.
	 */
	private boolean zoomEnabled = true;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The layout must be in place before findViewById can find webView1 and contentLayout.
		setContentView(R.layout.custompage248035);
		
		AnalyticsTracker.init(this);
		
		if (actionBarStyle == -1) actionBarStyle = ActionBarHelper.getThemeId(this);
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.configure(actionBar, false, pageHelper.load(this, "list"));
			ActionBarHelper.applyTheme(this, actionBar, actionBarStyle);
		}

		// Get handles for the Web Viewer
		CookieSyncManager.createInstance(this);
		webView = (WebView)findViewById(R.id.webView1);
		
		webView.setWebChromeClient(new Custompage248035ChromeClient(this));			
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new Custompage248035ViewClient(this));

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Web databases go in the app's own databases folder, built from the package name.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// Plugin state is only set on API level 8 and above.
		if (Build.VERSION.SDK_INT > 7) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		webView.setDownloadListener(new PageDownloadListener(this));

		// Starts empty so that a missing intent falls through to the saved-state or default
		// branch.
		String url = "";
		final Intent intent = getIntent();
		if (intent != null) {
			url = intent.getStringExtra("com.mivorio.dev35006.app468002.NAVIGATION_PAGE");
		}
		if (url != null && !url.equals("") && hasNoParentSegments("file:///android_asset/Custompage248035" + url)) {
			url = "file:///android_asset/Custompage248035" + url;
			webView.loadUrl(url);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Custompage248035_webview_content));
		}
		
		LifecycleHelper.onCreate(this, (LinearLayout)findViewById(R.id.contentLayout), AdPosition.NONE);

		StartupHelper.run(this);
	}
	
	@Override
	protected Dialog onCreateDialog(final int id) {
		Dialog dialog;
		switch (id) {
		// Dialog id 0 is built by DialogFactory; every other id uses the default handling.
		case 0:
			dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		final MenuInflater menuInflater = getSupportMenuInflater();
		menuInflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.addMenuItems(menuInflater, menu);
		
		// Captured here because the menu is created after onCreate, so showProgressOnStart only
		// takes effect once this item exists.
		refreshItem = menu.findItem(R.id.refresh);
		if (showProgressOnStart) {
			showProgress();
		}
		
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
		LifecycleHelper.onDestroy(this);
		super.onDestroy();
	}
	
	// Deal with the back key
	// Moves the browser back one page if there is a previous page and back button has been pressed.
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
	    boolean result = false;
		// Returning true consumes the key, so the activity stays open while the WebView has
		// history; with none, the default handling applies.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
	        webView.goBack();
	        result = true;
	    } else {
	        result = super.onKeyDown(keyCode, event);
	    }
	    return result;	
	}	
	
	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		boolean result = true;
		
		switch (item.getItemId()) {
		// Reloads the current page; the item counts as handled even when webView is null.
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			// Other items go to ActionBarHelper first, and only unhandled ones reach super, whose
			// result is returned.
			if (!ActionBarHelper.handleMenuItem(this, item)) {
				result= super.onOptionsItemSelected(item);
			}
			break;
		}
		
		return result;
	}

	@Override
	protected void onPause() {
		// Runs in the reverse order of onResume: helper first, then the activity, then the WebView
		// and cookie sync.
		LifecycleHelper.onPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		// getInstance relies on the createInstance call made in onCreate.
		CookieSyncManager.getInstance().stopSync();
	}
	
	@Override
	protected void onPrepareDialog(final int id, final Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		switch (id) {
		case 0:
			// Runs each time dialog 0 is about to be shown, after it is created, so its contents
			// are refreshed.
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
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the WebView's history into the bundle that onCreate restores from when no page
		// extra is given.
		webView.saveState(outState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		LifecycleHelper.onStart(this);
		ActionBarHelper.updateTheme(getSupportActionBar(), actionBarStyle);
		// Starts an analytics session that onStop ends, so each visible period is a single
		// session.
		AnalyticsTracker.startSession(this, "Custom Page");
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		LifecycleHelper.onStop(this);
		AnalyticsTracker.endSession(this);
	}
}
