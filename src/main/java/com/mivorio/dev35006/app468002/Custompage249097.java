/*
 * An activity that displays one page in a WebView, under a themed action bar with a refresh item
 * and one dialog. onCreate prepares the bar and WebView, then loads an asset page from the intent,
 * else the bundle's saved WebView state, else a default URL from resources. The lifecycle
 * callbacks keep the WebView, cookie syncing, analytics and LifecycleHelper aligned with the
 * activity. The back key walks page history before exiting.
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

public class Custompage249097 extends SherlockActivity
{
	/**
	 * -1 marks it unresolved; onCreate sets it once, and onStart hands the same value to
	 * updateTheme.
	 */
	int actionBarStyle = -1;

	/**
	 * Static, so every instance of this activity uses the same loader; its "list" result goes to
	 * ActionBarHelper.configure.
	 */
	private static ListLoader navHelper = new ListLoader();

	private int pendingIndex = -1;

	@Override
	public void onBackPressed() {
		LifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage249097);

		AnalyticsTracker.init(this);

		if (actionBarStyle == -1)
		{
			actionBarStyle = ActionBarHelper.getThemeId(this);
		}

		ActionBar actionBar = getSupportActionBar();

		if (actionBar != null)
		{
			ActionBarHelper.configure(actionBar, false, navHelper.load(this, "list"));
			ActionBarHelper.applyTheme(this, actionBar, actionBarStyle);
		}

		
		// Creating the manager here lets onPause and onResume call getInstance, which throws
		// IllegalStateException before createInstance.
		CookieSyncManager.createInstance(this);
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage249097ChromeClient(this, (byte) 0));
		// Checked only at creation; setting the flag later leaves this WebView unchanged.
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new Custompage249097ViewClient(this, (byte) 0));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/"); 
		webView.getSettings().setDomStorageEnabled(true);
		if (android.os.Build.VERSION.SDK_INT > 7) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		// A single flag turns all four zoom and viewport settings on or off together.
		webView.getSettings().setBuiltInZoomControls(zoomControlsEnabled);
		webView.getSettings().setSupportZoom(zoomControlsEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomControlsEnabled);
		webView.getSettings().setUseWideViewPort(zoomControlsEnabled);
		
		webView.setDownloadListener(new PageDownloadListener(this));
		
		String page = "";

		Intent startIntent = getIntent();
		if (startIntent != null)
		{
			page = startIntent.getStringExtra("com.mivorio.dev35006.app468002.NAVIGATION_PAGE");
		}

		if (page != null && !page.equals(""))
		{
			page = "file:///android_asset/Custompage249097" + page;
			webView.loadUrl(page);
		}
		else if (savedInstanceState != null)
		{
			webView.restoreState(savedInstanceState);
		}
		else
		{
			webView.loadUrl(getString(R.string.Custompage249097_webview_content));
		}

		LinearLayout container = (LinearLayout)findViewById(R.id.contentLayout);

		LifecycleHelper.onCreate(this, container, AdPosition.NONE);

		StartupHelper.run(this);
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog = null;

		switch (id)
		{
			// Only id 0 comes from DialogFactory; the rest fall to the superclass.
			case 0:
				dialog = DialogFactory.createDialog(this);
				break;

			default:
				dialog = super.onCreateDialog(id);
				break;
		}

		return dialog;
	}

	WebView webView;

	private boolean zoomControlsEnabled = true;
	boolean visible = true;
	boolean loading = false;
	boolean geolocationEnabled = false;

	private MenuItem refreshItem;

	// Calls a no-argument WebView method by reflection, ignoring it if unavailable.
	private void invokeWebViewMethod(String name)
	{
		if (webView != null)
		{
			try
			{
				Method method = WebView.class.getMethod(name);
				method.invoke(webView);
			}
			catch (NoSuchMethodException ignored)
			{
			}
			catch (IllegalAccessException ignored)
			{
			}
			catch (InvocationTargetException ignored)
			{
			}
		}
	}

	protected final void showRefreshProgress()
	{
		// Guards against calls made before onCreateOptionsMenu has stored refreshItem.
		if (refreshItem != null)
		{
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.addMenuItems(inflater, menu);

		refreshItem = menu.findItem(R.id.refresh);

		// Restores the spinner when the menu is recreated while loading is still true.
		if (loading)
		{
			showRefreshProgress();
		}

		return super.onCreateOptionsMenu(menu);
	}

	protected final void hideRefreshProgress()
	{
		if (refreshItem != null)
		{
			refreshItem.setActionView(null);
		}
	}

	@Override
	protected void onDestroy()
	{
		LifecycleHelper.onDestroy(this);
		super.onDestroy();
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;

        // Back is consumed while history exists, so only an empty history lets it reach
        // onBackPressed and LifecycleHelper.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
        	webView.goBack();
            handled = true;
        }
        else {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;

    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean handled = true;

		switch (item.getItemId())
		{
			
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			
			break;

		default:
			// Falls through ActionBarHelper, then the superclass, and returns false only if both
			// refuse the item.
			if (!ActionBarHelper.handleMenuItem(this, item))
			{
				if (!super.onOptionsItemSelected(item))
				{
					handled = false;
				}
			}

			break;
		}

		return handled;
	}

	@Override
	protected void onPause()
	{
		LifecycleHelper.onPause(this);
		super.onPause();
		// The reflective pause is skipped where WebView lacks the method; cookie syncing stops
		// until onResume.
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, final Dialog dialog)
	{
		super.onPrepareDialog(id, dialog);

		switch (id)
		{
			case 0:
				DialogFactory.prepareDialog(dialog);
				break;
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Reverses the onPause order, with LifecycleHelper resumed last.
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		LifecycleHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Saves the history that onCreate restores when no page comes in the intent.
		webView.saveState(outState);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		LifecycleHelper.onStart(this);
		ActionBarHelper.updateTheme(getSupportActionBar(), actionBarStyle);
		// Closed by endSession in onStop.
		AnalyticsTracker.startSession(this, "Custom Page");
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		LifecycleHelper.onStop(this);
		AnalyticsTracker.endSession(this);
	}
}
