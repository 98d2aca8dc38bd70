/*
 * Shows one page in a WebView inside an ActionBarSherlock activity. onCreate sets up the action
 * bar and the WebView, then loads one of three things: an asset page named by the NAVIGATION_PAGE
 * intent extra, else the saved WebView state, else the URL in a string resource. The lifecycle
 * callbacks forward to LifecycleHelper and AnalyticsTracker, pause and resume the WebView by
 * reflection, and start or stop cookie syncing. Back walks the page history first, and the refresh
 * item reloads the page.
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

/**
 * Activity which displays a custom page in a WebView, loaded from a remote or local url.
 */
public class Custompage248055 extends SherlockActivity {

	/**
	 * Dialog id that onCreateDialog and onPrepareDialog hand to DialogFactory; any other id goes
	 * to the superclass instead.
	 */
	private static final int DIALOG_PROGRESS = 0;

    /**
     * Static, so one ListLoader is shared by every instance of this activity; onCreate passes its
     * load(this, "list") result to ActionBarHelper.configure.
     */
    private static ListLoader listNavigator = new ListLoader();
	
	WebView webView;
	/**
	 * -1 means not yet chosen; onCreate fills it from ActionBarHelper.getThemeId only in that
	 * case, and onStart reapplies the value each time.
	 */
	int actionBarMode = -1;
    private int spareMode = -1;
	
	boolean enabledByDefault = true;
	/**
	 * When true, onCreateOptionsMenu shows the refresh item as an indeterminate progress view as
	 * soon as the menu exists.
	 */
	boolean showProgressOnMenu = false;
	boolean geolocationEnabled = false;
    /**
     * One switch for four WebView settings in onCreate: built-in zoom controls, zoom support,
     * overview mode and wide viewport.
     */
    private boolean zoomEnabled = true;
			
	private MenuItem refreshItem;
	
	// Calls a no-argument WebView method by name, ignoring it if it is not available.
	private void callWebViewMethod(String method) {
		if (webView != null) {
			try {
				// getMethod finds public methods, inherited ones included; if this WebView has no
				// such method, the exception is caught and the call is quietly skipped, as are
				// failures inside the invoked method.
				Method m = WebView.class.getMethod(method);
				m.invoke(webView);
			} catch (NoSuchMethodException e) {
				// NOOP
			} catch (IllegalAccessException e) {
				// NOOP
			} catch (InvocationTargetException e) {
				// NOOP
			}			
		}
	}

	/**
	 * Swaps the refresh item's view for the indeterminate progress layout; does nothing if the
	 * menu has not been created yet.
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

	/* (non-Javadoc)
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed() {
		LifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage248055);
        AnalyticsTracker.init(this);

        // Set up the action bar.
		if (actionBarMode == -1) {
			actionBarMode = ActionBarHelper.getThemeId(this);
		}
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, for example under a theme without an action bar, so
        // the setup is skipped then.
        if (actionBar != null) {
            ActionBarHelper.configure(actionBar, false, listNavigator.load(this, "list"));
            ActionBarHelper.applyTheme(this, actionBar, actionBarMode);
        }


		// Get a reference to the WebView
		CookieSyncManager.createInstance(this);
		// CookieSyncManager.createInstance above must run before onPause and onResume call
		// getInstance on it.
		webView = (WebView) findViewById(R.id.webView1);
		
		// Set up the event handlers
		webView.setWebChromeClient(new Custompage248055WebChromeClient(this, (byte) 0));
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new Custompage248055WebViewClient(this, (byte) 0));

		// Set up WebView settings
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
        // SDK_INT above 7 means API level 8 or later, where WebSettings.PluginState first exists.
        if (Build.VERSION.SDK_INT > 7) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		// Handle downloads
		webView.setDownloadListener(new PageDownloadListener(this));

		// Load the content
		String navigationPage = "";
		Intent intent = getIntent();
		if (intent != null) {
			navigationPage = intent.getStringExtra("com.mivorio.dev35006.app468002.NAVIGATION_PAGE");
		}
		// A missing intent, a missing extra and an empty extra all take this branch; a restored
		// bundle brings back the WebView's history and page, and only a fresh start loads the
		// default URL.
		if (navigationPage == null || navigationPage.equals("")) {
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			} else {
				webView.loadUrl(getString(R.string.Custompage248055_webview_content));
			}
		} else {
			String url = "file:///android_asset/" + "Custompage248055" + navigationPage;
			webView.loadUrl(url);
		}
		
    	LinearLayout adLayout = (LinearLayout) findViewById(R.id.contentLayout);
        LifecycleHelper.onCreate(this, adLayout, AdPosition.NONE);
        StartupHelper.run(this);
	}
   
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreateDialog(int)
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch(id) {   
 		case DIALOG_PROGRESS:
            dialog = DialogFactory.createDialog(this);
            break;
        default:
            dialog = super.onCreateDialog(id);
            break;
        }
        return dialog;
	}

    /* (non-Javadoc)
      * @see com.actionbarsherlock.app.SherlockActivity#onCreateOptionsMenu(com.actionbarsherlock.view.Menu)
      */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater menuInflater = getSupportMenuInflater();
        menuInflater.inflate(R.menu.webview_options_menu, menu);

        // Let the action bar helper add its own menu items.
        ActionBarHelper.addMenuItems(menuInflater, menu);

        // Get a hold of the refresh item on the menu bar.
        refreshItem = menu.findItem(R.id.refresh);
        if (showProgressOnMenu) {
            showRefreshProgress();
        }

        return super.onCreateOptionsMenu(menu);
    }

	
	/* (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		LifecycleHelper.onDestroy(this);
		super.onDestroy();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first steps through the WebView's history; only when it has nothing to go back to
		// does the key reach the default handling, which can leave the activity.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		
		return super.onKeyDown(keyCode, event);
	}

    /* (non-Javadoc)
      * @see com.actionbarsherlock.app.SherlockActivity#onOptionsItemSelected(com.actionbarsherlock.view.MenuItem)
      */
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
            handled = true;
			break;
        default:
            // Other items try ActionBarHelper first and reach the superclass only when it returns
            // false.
            handled = ActionBarHelper.handleMenuItem(this, item);
            if (!handled) {
                handled = super.onOptionsItemSelected(item);
            }
            break;		
		}
		
		return handled;
	}
	
    /* (non-Javadoc)
     * @see android.app.Activity#onSaveInstanceState(android.os.Bundle)
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);
    	// Stores the WebView's back/forward list in the same bundle that onCreate later hands to
    	// restoreState.
    	webView.saveState(outState);
    }
    
	/* (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		LifecycleHelper.onPause(this);
		super.onPause();
		// Goes through reflection so that a platform WebView without a public onPause method just
		// skips the call.
		callWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();		
	}

    /* (non-Javadoc)
     * @see android.app.Activity#onPrepareDialog(int, android.app.Dialog)
     */
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
    	super.onPrepareDialog(id, dialog);
    	
        switch(id) {
        case DIALOG_PROGRESS:
            DialogFactory.prepareDialog(dialog);
            break;
        }	
    }
    
	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
		callWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		LifecycleHelper.onResume(this);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onStart()
	 */
	@Override
	protected void onStart() {
		super.onStart();
		LifecycleHelper.onStart(this);
        ActionBarHelper.updateTheme(getSupportActionBar(), actionBarMode);
		// The session opened here is closed by endSession in onStop, one pair per visible period.
		AnalyticsTracker.startSession(this, "Custom Page");
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onStop()
	 */
	@Override
	protected void onStop() {
		super.onStop();
		LifecycleHelper.onStop(this);
		AnalyticsTracker.endSession(this);
	}

}
