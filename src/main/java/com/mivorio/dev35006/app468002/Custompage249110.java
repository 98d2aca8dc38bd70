/*
 * Shows one web page in a WebView under an ActionBarSherlock action bar. onCreate themes the bar
 * and configures the WebView. It then loads, in order of preference, a bundled asset page named by
 * the launching intent, the saved browsing state, or the address in a string resource. The other
 * lifecycle callbacks notify LifecycleHelper and AnalyticsTracker, and pause or resume the WebView
 * and cookie syncing along with the activity. Back walks the page history first, and the refresh
 * menu item reloads the page and hosts the progress spinner.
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

public class Custompage249110 extends SherlockActivity {

	private static ListLoader listHelper = new ListLoader();
	
	/**
	 * -1 means no theme has been resolved yet; onCreate looks one up only in that case, and
	 * onStart reapplies the result.
	 */
	int themeId = -1;
	private int cachedStyleId = -1;

	boolean loadingEnabled = true;
	/**
	 * Whether to show the progress indicator in the action bar
	 */
	boolean showProgress = false;
	/**
	 * Whether to enable geolocation
	 */
	boolean geolocationEnabled = false;
	/**
	 * Whether to enable page zoom
	 */
	private boolean zoomEnabled = true;
    
    /**
     * The refresh menu item that is shown on the action bar.
     */
    private MenuItem refreshItem;

	/**
	 * Set in onCreate; onKeyDown and onSaveInstanceState use it without a null check, so they rely
	 * on onCreate having run.
	 */
	WebView webView;
	
    /**
     * Invokes the named callback method on WebView
     * @param name Name of the method
     */
    private void invokeWebViewMethod(final String name){
        // Calls a public no-argument WebView method found by name at run time; a missing method or
        // an exception thrown by the call is caught, and the call then does nothing.
        if (webView != null) {
            try {
                final Method method = WebView.class.getMethod(name);
                method.invoke(webView);
            } catch (final NoSuchMethodException e) {
            } catch (final IllegalAccessException e) {
            } catch (final InvocationTargetException e) {
            }
        }
    }

    /**
     * Shows an activity indicator in the action bar.
     */
    protected final void showProgressIndicator() {
    	// refreshItem is null until onCreateOptionsMenu runs, so earlier calls do nothing.
    	if (refreshItem != null) {
    		refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    	}
    }

    /**
     * Hides an activity indicator in the action bar.
     */
    protected final void hideProgressIndicator() {
    	if (refreshItem != null) {
    		refreshItem.setActionView(null);
    	}
    }

    @Override
    public void onBackPressed() {
        LifecycleHelper.onBackPressed(this);
        super.onBackPressed();
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.custompage249110);
      
      AnalyticsTracker.init(this);
      
      if (themeId == -1)
      {
    	  themeId = ActionBarHelper.getThemeId(this);
      }

  	  final ActionBar actionBar = getSupportActionBar();
  	  if (actionBar != null) {
  		  ActionBarHelper.configure(actionBar, false, listHelper.load(this, "list"));
  		  ActionBarHelper.applyTheme(this, actionBar, themeId);
  	  }
  	  
      // Created here because onPause and onResume call CookieSyncManager.getInstance(), which
      // needs an existing instance.
      CookieSyncManager.createInstance(this);
      
      webView = (WebView)findViewById(R.id.webView1);
      webView.setWebChromeClient(new Page249110ChromeClient(this, (byte) 0));
      if (this.geolocationEnabled){
      	webView.getSettings().setGeolocationEnabled(true);
      }
      webView.setWebViewClient(new Page249110WebViewClient(this, (byte) 0));
      webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
      webView.getSettings().setLightTouchEnabled(true);
      
      webView.getSettings().setDatabaseEnabled(true);
      // For a package "a.b" this path becomes "/data/data/a.b/databases/".
      webView.getSettings().setDatabasePath("/data/data/"+getPackageName()+"/databases/");
      webView.getSettings().setDomStorageEnabled(true);

        // PluginState exists from API level 8, hence the check for levels above 7.
        if (android.os.Build.VERSION.SDK_INT > 7) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
      
      // All four settings follow the single zoomEnabled flag, which is true by default, so turning
      // it off drops the zoom controls and the wide overview layout together.
      webView.getSettings().setBuiltInZoomControls(this.zoomEnabled);
      webView.getSettings().setSupportZoom(this.zoomEnabled);
      webView.getSettings().setLoadWithOverviewMode(this.zoomEnabled);
      webView.getSettings().setUseWideViewPort(this.zoomEnabled);
      webView.setDownloadListener(new PageDownloadListener(this));
      
      String navPage = "";
      final Intent starterIntent = this.getIntent();
      if (starterIntent != null){
      	navPage = starterIntent.getStringExtra("com.mivorio.dev35006.app468002.NAVIGATION_PAGE");
      }
      if (navPage != null && !navPage.equals("")){
          webView.loadUrl("file:///android_asset/Custompage249110"+navPage);
      } else if (savedInstanceState != null){
    	  // Restores the history stored by onSaveInstanceState; with neither an extra nor saved
    	  // state, the address from the string resource is loaded.
    	  webView.restoreState(savedInstanceState);
      } else {
          webView.loadUrl(this.getString(R.string.Custompage249110_webview_content));
      }
      
      LifecycleHelper.onCreate(this, (LinearLayout)findViewById(R.id.contentLayout),AdPosition.NONE);
      
      StartupHelper.run(this);
    }

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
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
	public boolean onCreateOptionsMenu(Menu menu) {
		final MenuInflater inflater = getSupportMenuInflater();
	    inflater.inflate(R.menu.webview_options_menu, menu);
	    ActionBarHelper.addMenuItems(inflater, menu);
	    // If the menu has no refresh item, findItem returns null and the progress methods do
	    // nothing.
	    refreshItem = menu.findItem(R.id.refresh);
	    if (this.showProgress) {
	    	showProgressIndicator();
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
    	boolean ret = true;
        // With history, back steps one page and returns true to consume the key; otherwise the
        // default handling runs, which for back leaves the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
        	webView.goBack();
        } else {
        	ret = super.onKeyDown(keyCode, event);
        }
        return ret;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret = true;
		// Other items go to ActionBarHelper first and reach the default handler only when it
		// returns false.
		switch (item.getItemId()) {
	        case R.id.refresh:
	            if (webView != null) {
	                webView.reload();
	            }
	            break;
	        default:
	        	if (!ActionBarHelper.handleMenuItem(this, item)) {
	        		ret = super.onOptionsItemSelected(item);
	        	}
		}
		return ret;
	}

	@Override
	protected void onPause() {
		// The helper is notified before super, then the WebView is paused and cookie syncing
		// stopped; onResume undoes these, calling super first and the helper last.
		LifecycleHelper.onPause(this);
		super.onPause();
		
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		// This runs before each showing, so dialog 0 is refreshed every time it appears.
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
    	// The WebView state is saved beside the other view state that super keeps across
    	// recreation.
    	webView.saveState(outState);
    }

	@Override
	protected void onStart() {
		super.onStart();
		LifecycleHelper.onStart(this);
		ActionBarHelper.updateTheme(this.getSupportActionBar(), themeId);
		// The analytics session opened here is ended in onStop.
		AnalyticsTracker.startSession(this, "Custom Page");
	}

	@Override
	protected void onStop() {
		super.onStop();
		LifecycleHelper.onStop(this);
		AnalyticsTracker.endSession(this);
	}
}
