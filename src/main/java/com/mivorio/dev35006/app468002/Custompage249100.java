/*
 * Shows one WebView page inside an ActionBarSherlock activity, with an action bar, a refresh menu
 * item and lifecycle hooks around it. onCreate picks the content in priority order: an asset page
 * named by the NAVIGATION_PAGE intent extra, then WebView state from the saved bundle that
 * onSaveInstanceState writes, then a URL from a string resource. onPause and onResume pause and
 * resume the WebView by reflection and stop and start cookie syncing, which needs the
 * CookieSyncManager instance created in onCreate.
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

public class Custompage249100 extends SherlockActivity {
	/**
	 * Static, so every instance of this activity shares one loader; its result for the key "list"
	 * feeds the action bar configuration in onCreate.
	 */
	private static ListLoader listLoader = new ListLoader();
	/**
	 * -1 means no theme chosen yet; onCreate resolves it once and onStart passes it to
	 * ActionBarHelper.updateTheme on every start.
	 */
	int actionBarStyle = -1;

	WebView webView;
	private int pendingIndex = -1;
	boolean navigationEnabled = true;
	/**
	 * Read when the menu is built, so a refresh that began before onCreateOptionsMenu still shows
	 * the progress view.
	 */
	boolean refreshInProgress = false;
	boolean geolocationEnabled = false;
	private MenuItem refreshItem;
	private boolean zoomEnabled = true;

	// Calls a no-argument WebView method by reflection; ignored where the platform lacks it.
	private void invokeWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				// getMethod finds only public methods; an exception thrown by the called method
				// itself arrives as InvocationTargetException and is dropped as well, so callers
				// never see a failure.
				WebView.class.getMethod(methodName).invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}

		/**
		 * Swaps the refresh icon for a progress layout; before the menu exists this does nothing,
		 * and onCreateOptionsMenu catches up through refreshInProgress.
		 */
		protected final void showRefreshProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideRefreshProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}



public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.custompage249100);
		AnalyticsTracker.init(this);

if (actionBarStyle == -1) {
		actionBarStyle = ActionBarHelper.getThemeId(this);
	}
	
		final ActionBar actionBar = getSupportActionBar();
	if (actionBar != null) {
		final boolean canNavigateUp = false;

		ActionBarHelper.configure(actionBar, canNavigateUp, listLoader.load(this, "list"));

		ActionBarHelper.applyTheme(this, actionBar, actionBarStyle);

	}

		// Must run before onPause and onResume call CookieSyncManager.getInstance.
		CookieSyncManager.createInstance(this);
		
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage249100ChromeClient(this));
		
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		


		webView.setWebViewClient(new Custompage249100WebClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		if (Build.VERSION.SDK_INT > 7) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		webView.setDownloadListener(new PageDownloadListener(this));
		
		String navigationPage = "";
		Intent intent = this.getIntent();
		if (intent != null) {
			// getStringExtra returns null when the extra is absent, which the next test handles
			// alongside the empty string.
			navigationPage = intent.getStringExtra("com.mivorio.dev35006.app468002.NAVIGATION_PAGE");
		}
		if (navigationPage != null && !navigationPage.equals("")) {
			webView.loadUrl(String.format("file:///android_asset/%1$s%2$s", "Custompage249100", navigationPage));
		}
		else if (savedInstanceState != null) {
			// Reached only without a page extra, so when the extra is present a recreated activity
			// reloads that page instead of restoring its history.
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Custompage249100_webview_content));
}
        LifecycleHelper.onCreate(this, (LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE);

		StartupHelper.run(this);
	}
		@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getSupportMenuInflater();
		menuInflater.inflate(R.menu.webview_options_menu, menu);
		
		ActionBarHelper.addMenuItems(menuInflater, menu);

		refreshItem = menu.findItem(R.id.refresh);
		if (refreshInProgress) {
			showRefreshProgress();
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
		// Back steps through the WebView history first; only with no history left does the key
		// reach the default handling, which leads on to onBackPressed.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onBackPressed() {
	    LifecycleHelper.onBackPressed(this);
        super.onBackPressed();
	}
	

	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;

		switch (item.getItemId()) {
			case R.id.refresh:
				if (webView != null) {
					webView.reload();
				}
				result = true;
				break;

			default:
				// Short-circuit: super sees the item only if ActionBarHelper.handleMenuItem
				// returns false.
				result = ActionBarHelper.handleMenuItem(this, item) || super.onOptionsItemSelected(item);
		}

		return result;
	}

	@Override
	protected void onPause() {
        // Helper first, then super, then the WebView pause and cookie sync stop; onResume runs the
        // same steps in reverse order.
        LifecycleHelper.onPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;

		switch (id) {
			case 0:
				dialog = DialogFactory.createDialog(this);
				break;

			default:
				dialog = super.onCreateDialog(id);
		}

		return dialog;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);

		switch (id) {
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
		// The WebView state goes into the bundle beside the superclass's view state.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		LifecycleHelper.onStart(this);
		final ActionBar actionBar = getSupportActionBar();
		ActionBarHelper.updateTheme(actionBar, actionBarStyle);
		
		// Opened here and closed in onStop, so each visible period counts as one session labelled
		// "Custom Page".
		AnalyticsTracker.startSession(this, "Custom Page");
	}

	@Override
	protected void onStop() {
		super.onStop();
		LifecycleHelper.onStop(this);
		AnalyticsTracker.endSession(this);
	}


}
