/*
 * Shows one in-app page in a WebView under a Sherlock action bar. onCreate sets up the theme and
 * action bar, configures the WebView, then picks what to load: an asset path built from the
 * launching intent's NAVIGATION_PAGE extra, else the WebView state saved earlier, else the page
 * named by a string resource. The lifecycle callbacks pass through to LifecycleHelper and
 * AnalyticsTracker, and pause or resume the WebView and cookie syncing along with the activity.
 * The refresh menu item also holds the progress spinner, and Back walks the WebView's history
 * before leaving.
 */
package com.mivorio.dev35006.app468002;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Custompage249111 extends SherlockActivity {
	private MenuItem refreshItem;
	WebView webView;
    /**
     * -1 means no theme has been chosen yet; onCreate replaces it with ActionBarHelper's theme,
     * and onStart applies that theme again.
     */
    int themeId = -1;
    private int lastTheme = -1;
    boolean visible = true;
	/**
	 * Records a progress request made before the options menu exists, so onCreateOptionsMenu can
	 * show the spinner once it has the refresh item.
	 */
	boolean progressPending = false;
	boolean geolocationEnabled = false;

	/**
	 * One flag drives all four zoom and viewport settings in onCreate.
	 */
	private boolean zoomEnabled = true;
	
	/**
	 * Static, so every instance of this activity shares one loader.
	 */
	private static ListLoader pageHelper = new ListLoader();

	/**
	 * Calls a public no-argument WebView method by name through reflection; if the running WebView
	 * has no such method or the call throws, the exception is swallowed and nothing happens.
	 */
	private void invokeWebViewMethod(String name) {
		if ( webView != null ) {
			try {
				WebView.class.getMethod(name).invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}

	/**
	 * Replaces the refresh item with an indeterminate spinner; this does nothing until
	 * onCreateOptionsMenu has stored the item.
	 */
	protected final void showProgress() {
		if ( refreshItem != null ) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
		if ( refreshItem != null ) {
			// Clearing the action view brings the refresh icon back.
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
	    LifecycleHelper.onBackPressed(this);
        super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage249111);
		AnalyticsTracker.init(this);

        // Resolves the theme only while it still holds the -1 sentinel.
        if ( themeId == -1 ) {
        	themeId = ActionBarHelper.getThemeId(this);
        }

        ActionBar actionBar = getSupportActionBar();
        if ( actionBar != null ) {
	        ActionBarHelper.configure(actionBar, false, pageHelper.load(this, "list"));
			ActionBarHelper.applyTheme(this, actionBar, themeId);
        }

		
		// Must run before onPause and onResume call CookieSyncManager.getInstance, which needs an
		// instance to exist already.
		CookieSyncManager.createInstance(this);
		
		webView = (WebView)findViewById(R.id.webView1);
		webView.setWebChromeClient(new ChromeClient249111(this));

		if ( geolocationEnabled ) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		
		webView.setWebViewClient(new WebClient249111(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically( true );

		webView.getSettings().setLightTouchEnabled(true);

        webView.getSettings().setDatabaseEnabled(true);
        // Puts WebView database storage in the app's private databases directory, built from the
        // package name.
        String databasePath = "/data/data/" +
        		getPackageName() + "/databases/";
        webView.getSettings().setDatabasePath(databasePath);

        webView.getSettings().setDomStorageEnabled(true);
        
        // setPluginState exists only from API level 8, hence the check.
        if(Build.VERSION.SDK_INT > 7) { 
            webView.getSettings().setPluginState(android.webkit.WebSettings.PluginState.ON);
        }  

		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode( zoomEnabled );
		webView.getSettings().setUseWideViewPort( zoomEnabled );
		
		webView.setDownloadListener(new PageDownloadListener(this));
				
		String url = "";

		Intent intent = getIntent();
		if (intent != null) {
			url = intent.getStringExtra("com.mivorio.dev35006.app468002.NAVIGATION_PAGE");
		}

		if (url != null && !url.equals("")) {
			String base = "file:///android_asset/";
			String page = "Custompage249111";
			url = base + page + url;
			webView.loadUrl(url);
		}
		else if (savedInstanceState != null) {
			// Restores the history that onSaveInstanceState stored, used only when no extra was
			// given.
			webView.restoreState(savedInstanceState);
		}
		else {
			webView.loadUrl(getString(R.string.Custompage249111_webview_content));
		}
		
		
	    LifecycleHelper.onCreate(this, (LinearLayout)findViewById(R.id.contentLayout), AdPosition.NONE);
	    
		StartupHelper.run(this);
	} // onCreate

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		
        // Only id 0 is built here, by DialogFactory; every other id goes to the superclass.
        switch(id) {
        case 0:
        	dialog = DialogFactory.createDialog(this);
            break;
        default:
            dialog = super.onCreateDialog(id);
        }
        
        return dialog;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
	    ActionBarHelper.addMenuItems(inflater, menu);
	    // Keeps the item for showProgress and hideProgress, then shows the spinner now if it was
	    // asked for earlier.
	    refreshItem = menu.findItem( R.id.refresh );
		if ( progressPending ) {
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
	    boolean handled = false;
	    // Back with WebView history goes back one page and consumes the key; otherwise the
	    // activity handles it, which can end in onBackPressed. webView must already be set by
	    // onCreate.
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
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		switch (item.getItemId()) {
		// Refresh counts as handled even without a WebView; any other item goes first to
		// ActionBarHelper and then to the superclass.
		case R.id.refresh:
			if ( webView != null ) {
				webView.reload();
			}
			handled = true;
			break;
		}
				
		if ( !handled ) {
			handled = ActionBarHelper.handleMenuItem(this, item);
		}

		if ( !handled ) {
			handled = super.onOptionsItemSelected(item);
		}
		
		return handled;
	}

	@Override
	protected void onPause() {
        LifecycleHelper.onPause(this);
		super.onPause();
		
		// The WebView and cookie sync pause after LifecycleHelper and super run, the reverse of
		// the order in onResume.
		invokeWebViewMethod( "onPause" );
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);

		// DialogFactory prepares dialog 0 again each time it is shown.
		switch(id) {
		case 0:
			DialogFactory.prepareDialog(dialog);
		    break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		invokeWebViewMethod( "onResume" );
		CookieSyncManager.getInstance().startSync();
        LifecycleHelper.onResume(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the WebView's history into the bundle that onCreate may later hand to
		// restoreState.
		webView.saveState(outState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
        LifecycleHelper.onStart(this);
		// Applies the theme resolved in onCreate again each time the activity becomes visible.
		ActionBarHelper.updateTheme(getSupportActionBar(), themeId);
		// Pairs with endSession in onStop.
		AnalyticsTracker.startSession(this, "Custom Page" );
	}

	@Override
	protected void onStop() {
		super.onStop();
        LifecycleHelper.onStop(this);
		AnalyticsTracker.endSession(this);
	}

}
