/*
 * Shows one web page inside an ActionBarSherlock activity. onCreate themes the action bar and sets
 * up the WebView's clients, JavaScript, storage, plugin and zoom settings. The page is chosen in a
 * fixed order: first a bundled asset path when the launching intent carries the navigation-page
 * extra, then saved WebView state, then the URL in a string resource. The lifecycle callbacks
 * forward to LifecycleHelper and AnalyticsTracker, pause and resume the WebView through
 * reflection, and stop and restart cookie syncing. The back key steps through WebView history
 * before leaving the activity.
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

public class Custompage249085 extends SherlockActivity {
  
  /**
   * Assigned in onCreate. onKeyDown and onSaveInstanceState dereference it without a null check,
   * so they depend on onCreate having run first.
   */
  WebView webView;
  /**
   * Null until onCreateOptionsMenu runs, so showLoadingIndicator and hideLoadingIndicator do
   * nothing before the menu exists.
   */
  private MenuItem refreshMenuItem;
  
	/**
	 * -1 means the theme is not yet resolved. onCreate replaces it once, and onStart hands the
	 * resolved value to updateTheme.
	 */
	int actionBarStyle = -1;
	private int pendingIndex = -1;
	
	boolean showBackButton = true;
	/**
	 * When true, the refresh item shows the loading view as soon as the menu is built.
	 */
	boolean showRefreshProgress = false;
	boolean geolocationEnabled = false;
	/**
	 * One flag drives all four zoom and viewport settings in onCreate.
	 */
	private boolean zoomControlsEnabled = true;
	
	/**
	 * Static, so every instance of this activity shares the one loader.
	 */
	private static ListLoader listLoader = new ListLoader();

  /**
   * Looks up a public no-argument WebView method by name and invokes it. Any reflection failure is
   * swallowed, so a missing method makes the call a no-op. A null webView returns before the
   * lookup.
   */
  private void invokeWebViewMethod(String name) {
    if (webView == null) {
      return;
    }
    
    try {
      Method method = WebView.class.getMethod(name);
      method.invoke(webView);
    } catch (NoSuchMethodException e) {
      // Ignore
    } catch (IllegalAccessException e) {
      // Ignore
    } catch (InvocationTargetException e) {
      // Ignore
    }
  }
  
  /**
   * Swaps the refresh item's view for the indeterminate progress layout. hideLoadingIndicator
   * passes null to clear that action view again.
   */
  protected final void showLoadingIndicator() 
  {
  	if (refreshMenuItem != null)
  	{
  		refreshMenuItem.setActionView(R.layout.actionbar_indeterminate_progress);
  	}
  }
  
  protected final void hideLoadingIndicator() 
  {
  	if (refreshMenuItem != null)
  	{
  		refreshMenuItem.setActionView(null);
  	}
  }
  
  @Override
  public void onBackPressed() 
  {
  	// The helper is notified before the default handling, which finishes the activity.
  	LifecycleHelper.onBackPressed(this);
  	
  	super.onBackPressed();
  }

  /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
    	super.onCreate(savedInstanceState);
    	
    	setContentView(R.layout.custompage249085);
    	
      AnalyticsTracker.init(this);
      
      // Resolves the theme only while the field still holds its -1 sentinel.
      if (actionBarStyle == -1)
      {
      	actionBarStyle = ActionBarHelper.getThemeId(this);
      }
			
    	ActionBar ab = getSupportActionBar();
    	if (ab != null)
    	{    	
  			ActionBarHelper.configure(ab, false, listLoader.load(this, "list"));
		
				ActionBarHelper.applyTheme(this, ab, actionBarStyle);
			}
     
    	
      // The cookie manager must exist before onPause and onResume call
      // CookieSyncManager.getInstance().
      CookieSyncManager.createInstance(this);
      
  		webView=(WebView)findViewById(R.id.webView1);
      
  		webView.setWebChromeClient(new Custompage249085ChromeClient(this));
      
      if (geolocationEnabled) {
        webView.getSettings().setGeolocationEnabled(true);
      }
      
      webView.setWebViewClient(new Custompage249085WebViewClient(this));
		  webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
   
      webView.getSettings().setLightTouchEnabled(true);
      webView.getSettings().setDatabaseEnabled(true);
      // The database path is built from the package name: a package "x.y" gives
      // "/data/data/x.y/databases/".
      webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
      webView.getSettings().setDomStorageEnabled(true);
      
      // The plugin state is set only on API level 8 and later.
      if (android.os.Build.VERSION.SDK_INT > 7) {
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
      }
      
      webView.getSettings().setBuiltInZoomControls(zoomControlsEnabled);
      webView.getSettings().setSupportZoom(zoomControlsEnabled);
      webView.getSettings().setLoadWithOverviewMode(zoomControlsEnabled);
      webView.getSettings().setUseWideViewPort(zoomControlsEnabled);
      
      webView.setDownloadListener(new PageDownloadListener(this));
      
      // Starts empty, so a null intent falls through to the saved-state or resource branch.
      String navigationPageUrl = "";
      
      Intent intent = getIntent();
      if (intent != null)
      {
      	navigationPageUrl = intent.getStringExtra("com.mivorio.dev35006.app468002.NAVIGATION_PAGE");
      }
      
      if (navigationPageUrl != null && !navigationPageUrl.equals(""))
      {
      	// Setup from a navigation page
      	String url = "file:///android_asset/Custompage249085" + navigationPageUrl;
      	
        webView.loadUrl(url);        
      }
      else
      {
      	// Restoring saved state takes priority over reloading the resource URL, so a recreated
      	// activity keeps the WebView's history.
      	if (savedInstanceState != null)
      	{ 
      	  webView.restoreState(savedInstanceState); 
      	}
      	else
      	{
      	  webView.loadUrl(getString(R.string.Custompage249085_webview_content));
      	}
      }
      
	    LinearLayout contentLayout = (LinearLayout)findViewById(R.id.contentLayout);
	    LifecycleHelper.onCreate(this, contentLayout, AdPosition.NONE);
	    
	    StartupHelper.run(this);
    }
    
    @Override
    protected Dialog onCreateDialog(int dialogId)
    {
    	Dialog dialog = null;
    	
    	// Only dialog id 0 is built here, by DialogFactory. Every other id goes to the default
    	// implementation.
    	switch (dialogId)
    	{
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
        MenuInflater menuInflater = getSupportMenuInflater();
        menuInflater.inflate(R.menu.webview_options_menu, menu);
        ActionBarHelper.addMenuItems(menuInflater, menu);      
        
        // Kept so the loading-indicator methods can reach the item after inflation.
        refreshMenuItem = menu.findItem(R.id.refresh);
        if (showRefreshProgress)
        {
        	showLoadingIndicator();
        }
        
        return super.onCreateOptionsMenu(menu);
    }
    
	  @Override
	  protected void onDestroy() 
	  { 	
	    LifecycleHelper.onDestroy(this);
	    
    	super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
    	// Back is consumed only while the WebView has history to go back to. Otherwise default key
    	// handling runs, which ends in onBackPressed.
    	if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack())
    	{
    		webView.goBack();
        	
        	return true;
      }
      
    	return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) 
    {
    	switch (item.getItemId()) 
        {
        // Returns true even when there is no webView to reload.
        case R.id.refresh:
        	if (webView != null)
        	{
        		webView.reload();
        	}
        	return true;
        	
    		default:
	        	// ActionBarHelper gets the first chance at other items, then the superclass. The
	        	// method returns false if neither handles the item.
	        	if (ActionBarHelper.handleMenuItem(this, item) || super.onOptionsItemSelected(item))
	        	{
	        		return true;
	        	}
	        	break;
        }
        
    	return false;
    }
    
    @Override
    protected void onPause() 
    { 
    	// The helper is notified before super.onPause, which mirrors onResume, where it is
    	// notified last.
    	LifecycleHelper.onPause(this);
	
    	super.onPause();
    	 
    	invokeWebViewMethod("onPause");
    	
    	// Cookie syncing stops while paused and restarts in onResume.
    	CookieSyncManager.getInstance().stopSync();
    }
    
    @Override
    protected void onPrepareDialog(int dialogId, Dialog dialog)
    {
    	super.onPrepareDialog(dialogId, dialog);
    	
        	switch (dialogId)
        	{
        		case 0:
        			// Only dialog 0 is prepared, matching onCreateDialog.
        			DialogFactory.prepareDialog(dialog);
        			break;
        	}
    }

    @Override
    protected void onResume() 
    { 
    	super.onResume();
    	 
    	invokeWebViewMethod("onResume");

    	CookieSyncManager.getInstance().startSync();
    	
    	LifecycleHelper.onResume(this);
    }     
    
    @Override
    protected void onSaveInstanceState(Bundle outState) 
    { 
        super.onSaveInstanceState(outState);
        // This saved WebView state is what onCreate restores when no navigation extra is present.
        webView.saveState(outState); 
    }
    
    @Override
    protected void onStart() 
    { 
    	super.onStart();
    	
      LifecycleHelper.onStart(this);
      
      ActionBar actionBar = getSupportActionBar();
      // The theme is reapplied on every start using the style resolved in onCreate.
      ActionBarHelper.updateTheme(actionBar, actionBarStyle);
    		  
    	// An analytics session is opened here and closed in onStop.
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
