/*
 * Shows one web page inside an ActionBarSherlock activity. onCreate sets up the action bar,
 * attaches the chrome, view and download clients, enables JavaScript and DOM and database storage,
 * and then chooses what to load. A non-empty NAVIGATION_PAGE extra on the launching intent selects
 * a bundled asset; otherwise a saved bundle restores history, and failing that a string-resource
 * URL is loaded. The lifecycle callbacks forward to LifecycleHelper and AnalyticsTracker, pause or
 * resume the WebView by reflection, and stop or start cookie syncing. refreshItem is captured when
 * the menu is built, so showProgress and hideProgress can swap a spinner into it.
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

public class Custompage248066 extends SherlockActivity 
{
	/**
	 * Static, so every instance of this activity shares one ListLoader; onCreate asks it for the
	 * "list" data it hands to ActionBarHelper.configure.
	 */
	private static ListLoader listBuilder = new ListLoader();
	
	/**
	 * Stays null until onCreateOptionsMenu runs, which is why showProgress and hideProgress test
	 * it first.
	 */
	private MenuItem refreshItem;

	WebView webView;
	
	/**
	 * -1 means no theme chosen yet; onCreate replaces it with ActionBarHelper.getThemeId, and
	 * onStart passes the value on at every start.
	 */
	int actionBarTheme = -1;
	private int savedTheme = -1;
	
	boolean allowNavigation = true;
	/**
	 * When true, onCreateOptionsMenu puts the spinner in place as soon as the refresh item exists.
	 */
	boolean progressOnMenu = false;
	/**
	 * Read only in onCreate, so changing it afterwards does not affect the already configured
	 * WebView.
	 */
	boolean geolocationEnabled = false;
	
	/**
	 * Drives four settings together in onCreate: zoom controls, zoom support, overview mode and
	 * wide viewport.
	 */
	private boolean zoomEnabled = true;
	
	 /**
	  * Looks up a public no-argument WebView method by name and calls it. If that method is absent
	  * on the running platform or the call throws, the exception is swallowed and nothing happens.
	  */
	 private void invokeWebViewMethod(String string)
	  {
		  if(webView == null) {
			  return;
		  }
		  
		  try {
			  java.lang.reflect.Method method = WebView.class.getMethod(string);
			  method.invoke(webView);
		    }
		    catch (NoSuchMethodException e) {
		    }
		    catch (IllegalAccessException e) {
		    }
		    catch (InvocationTargetException e) {
		    }
	  }
		
	  /**
	   * Replaces the refresh icon with the indeterminate progress layout; a call made before the
	   * menu exists does nothing.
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
		public void onBackPressed()
		{
			// LifecycleHelper sees the back press before the default handling, which finishes the
			// activity.
			LifecycleHelper.onBackPressed(this);
			super.onBackPressed();
		}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage248066);
		
		AnalyticsTracker.init(this);
		
		// Fills in the theme only while it still holds the -1 default.
		if (actionBarTheme == -1) {
			actionBarTheme = ActionBarHelper.getThemeId(this);
		}
		
		ActionBar actionBar = getSupportActionBar();
        // Without an action bar, the configure and theme steps are skipped entirely.
        if (actionBar != null) {
        	ActionBarHelper.configure(actionBar, false, Custompage248066.listBuilder.load(this,"list"));
		  	ActionBarHelper.applyTheme(this, actionBar, actionBarTheme);
        }
        
        // Must run before onPause and onResume call CookieSyncManager.getInstance, which throws
        // when no instance has been created.
        CookieSyncManager.createInstance(this); 
        
        // Later methods use webView without null checks, so the layout must contain webView1.
        webView = (WebView) findViewById(R.id.webView1);
       
        webView.setWebChromeClient(new Custompage248066ChromeClient(this));
        
        if (geolocationEnabled) {
        	webView.getSettings().setGeolocationEnabled(true);
        }
        
        webView.setWebViewClient(new Custompage248066ViewClient(this));
        
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		
		// With this package the result is "/data/data/com.mivorio.dev35006.app468002/databases/".
		String dbPath = "/data/data/" + getPackageName() + "/databases/";		     
		webView.getSettings().setDatabasePath(dbPath);
		webView.getSettings().setDomStorageEnabled(true);
        // PluginState exists only from API 8, so the call is kept off older releases.
        if (Build.VERSION.SDK_INT > 7) {
        	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        
        webView.getSettings().setBuiltInZoomControls(this.zoomEnabled);
        webView.getSettings().setSupportZoom(this.zoomEnabled);
        
        webView.getSettings().setLoadWithOverviewMode(this.zoomEnabled);
        webView.getSettings().setUseWideViewPort(this.zoomEnabled);
        
        webView.setDownloadListener(new PageDownloadListener(this));
        
        // getStringExtra returns null when the extra is missing, so the check below tests both
        // null and empty.
        String path = "";

		Intent intent = getIntent();
		  if(intent != null) {
			path = intent.getStringExtra("com.mivorio.dev35006.app468002.NAVIGATION_PAGE");  
		  }
        
        if (path != null && !path.equals("")) {
			String url = "file:///android_asset/" + "Custompage248066" + path;
			webView.loadUrl(url);
		}
		else if (savedInstanceState != null) {
          // Reached only without a navigation extra; restores the history that onSaveInstanceState
          // wrote.
          webView.restoreState(savedInstanceState);
        } else {
          webView.loadUrl(getString(R.string.Custompage248066_webview_content));
        }
        
		LifecycleHelper.onCreate(this, (LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE);
    	
    	StartupHelper.run(this);
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		
		// Only id 0 comes from DialogFactory; any other id goes to the superclass.
		switch(id) {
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
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        ActionBarHelper.addMenuItems(inflater, menu);
        refreshItem = menu.findItem(R.id.refresh);
        
        if (progressOnMenu) {
        	showProgress();
         }
        
		return (super.onCreateOptionsMenu(menu));
	}

	@Override
	protected void onDestroy() {
		LifecycleHelper.onDestroy(this);
		super.onDestroy();
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history; only when that history is empty does the key reach
        // the default handling and onBackPressed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
    	boolean handled = false;
    	
    	// Refresh reloads the page; any other item goes to ActionBarHelper first and to the
    	// superclass only if that did not handle it.
    	switch(item.getItemId()) {
    	case R.id.refresh:
    		if(webView != null) {
    			webView.reload();
    		}
    		handled = true;
    		break;
    	default:
    		handled = ActionBarHelper.handleMenuItem(this, item);
    		
    		if(!handled) {
    			handled = super.onOptionsItemSelected(item);
    		}
    		
    		break;
    	}
    	
    	return handled;
	}

	@Override
    protected void onPause() 
	{
		// LifecycleHelper runs before super.onPause here, while onResume calls it last, after the
		// WebView and cookie sync resume.
		LifecycleHelper.onPause(this);
        super.onPause();
        
        this.invokeWebViewMethod("onPause");
               
     // Get the CookieSyncManager
     CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		switch(id) {
    	case 0:
			// Runs before each showing of dialog 0, so DialogFactory can update a dialog that was
			// created earlier.
			DialogFactory.prepareDialog(dialog);
			break;
		}
	}
	
	@Override
    protected void onResume() {
        super.onResume();
        
        this.invokeWebViewMethod("onResume");
        
        // Get the CookieSyncManager
        CookieSyncManager.getInstance().startSync();
        
		LifecycleHelper.onResume(this);
    }
    
	 
	    /* Save UI state changes to the savedInstanceState.
	     * This bundle will be passed to onCreate if the process is
	     * killed and restarted.
	     */
	    @Override
	    protected void onSaveInstanceState(Bundle outState) {
	      super.onSaveInstanceState(outState);
	      // Writes the WebView history into the same bundle onCreate later restores from.
	      webView.saveState(outState);
	    }

	@Override
	protected void onStart() {
		super.onStart();
		LifecycleHelper.onStart(this);
		// Reapplies the action bar theme on every start, not just at creation.
		ActionBarHelper.updateTheme(this.getSupportActionBar(), this.actionBarTheme);
		AnalyticsTracker.startSession(this,"Custom Page");
	}

	@Override
	protected void onStop() {
		super.onStop();
		LifecycleHelper.onStop(this);
		// Closes the session that onStart opened, keeping the two calls paired.
		AnalyticsTracker.endSession(this);
	}

	  
}
