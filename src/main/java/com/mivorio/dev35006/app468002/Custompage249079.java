/*
 * Shows one web page in a WebView inside an ActionBarSherlock activity, with a themed action bar,
 * a refresh item, analytics sessions and shared lifecycle hooks. onCreate configures the WebView,
 * then loads an asset page named by an intent extra, or else the saved history, or else the page
 * from a string resource. onSaveInstanceState writes the history that the next onCreate restores.
 * Pause and resume reach the WebView by reflection and toggle cookie syncing, which needs the
 * CookieSyncManager instance made in onCreate.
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

public class Custompage249079 extends SherlockActivity{
    /**
     * Minus one means unset, so onCreate fetches the theme id from ActionBarHelper, and onStart
     * reapplies whatever value is stored.
     */
    int actionBarStyle = -1;
    private int pendingCount = -1;
	WebView webView; 

    /**
     * Static, so all instances of this activity share one loader.
     */
    private static ListLoader listLoader = new ListLoader();
    private MenuItem refreshItem;
    
    boolean defaultFlag = true;
    boolean showProgressOnMenu = false;
    boolean geolocationEnabled = false;
    
	// WebView pause/resume helpers, invoked by reflection

	private void invokeWebViewMethod(String name) {
		// Looks up a public no-argument WebView method by name; if it is absent, inaccessible or
		// throws, the error is swallowed and nothing happens.
		if (webView != null) {
			try {
				Method method = WebView.class.getMethod(name);
				method.invoke(webView);
			} catch (NoSuchMethodException e){
			} catch (IllegalAccessException e){
			} catch (InvocationTargetException e){
			}
		}
	}
	
    /**
     * Feeds all four zoom and viewport settings in onCreate.
     */
    private boolean zoomEnabled = true;
	
	/** Progress indicator on the refresh item **/
	protected final void showProgress() {
			// refreshItem stays null until onCreateOptionsMenu runs, so before that this and
			// hideProgress do nothing.
			if(refreshItem !=null)
				refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}
	
	protected final void hideProgress() {
		if(refreshItem !=null)
			refreshItem.setActionView(null);
	}
	
	@Override public void onBackPressed() {
		LifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage249079);
        AnalyticsTracker.init(this);
        if(actionBarStyle==-1){
        	actionBarStyle = ActionBarHelper.getThemeId(this);
        }
        ActionBar ab = getSupportActionBar();
        if(ab != null){
        	ActionBarHelper.configure(ab, false, listLoader.load(this, "list"));
        	ActionBarHelper.applyTheme(this, ab, actionBarStyle);  
        }
    	// Must come before the CookieSyncManager.getInstance calls in onPause and onResume, which
    	// fail without a created instance.
    	CookieSyncManager.createInstance(this);

    	String url = "";
        webView = ((WebView) findViewById(R.id.webView1));
        
        webView.setWebChromeClient(new WebChromeClient249079(this, (byte) 0));
        if(geolocationEnabled)
        	webView.getSettings().setGeolocationEnabled(true);
    	webView.setWebViewClient(new WebViewClient249079(this, (byte) 0));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
    	webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);  
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
        	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        
        //Zoom
 		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
 		webView.getSettings().setSupportZoom(zoomEnabled);
 		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
 		webView.getSettings().setUseWideViewPort(zoomEnabled);
 		
        webView.setDownloadListener(new PageDownloadListener(this));
				
        String navigationPage = "";
		Intent intent = getIntent();
		if(intent != null)
			navigationPage = intent.getStringExtra("com.mivorio.dev35006.app468002.NAVIGATION_PAGE");
		
		if(navigationPage != null && !navigationPage.equals("")){
			url = "file:///android_asset/Custompage249079"+navigationPage;
			webView.loadUrl(url);
		}
		else
			if(savedInstanceState!=null)
				webView.restoreState(savedInstanceState);
			else
				webView.loadUrl(getString(R.string.Custompage249079_webview_content));
        
        LinearLayout lLayout = (LinearLayout) findViewById(R.id.contentLayout);
        LifecycleHelper.onCreate(this, lLayout, AdPosition.NONE);
		StartupHelper.run(this);
	}
	
	@Override
	protected void onDestroy() {
		LifecycleHelper.onDestroy(this);
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back walks the WebView history first and consumes the key; with no history the key goes
	    // to the default handling.
	    if(keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()){
	    	webView.goBack();
	    	return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
	/** ACTIONBARSHERLOCK **/
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.addMenuItems(inflater, menu); 
		// If showProgressOnMenu is already true, the spinner shows as soon as the menu exists.
		refreshItem = menu.findItem(R.id.refresh); 
		if(showProgressOnMenu)
			showProgress();
        return super.onCreateOptionsMenu(menu);
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.refresh:
        	if(webView!=null)
        		webView.reload();
        	break;
		default:
			// Items that ActionBarHelper does not handle go to the superclass; handled items and
			// refresh return true.
			if (!ActionBarHelper.handleMenuItem(this, item)) {    		
					return super.onOptionsItemSelected(item);
			}         
		}
		return true;
	}
	
    @Override
    protected void onPause() {
    	// LifecycleHelper is told before the superclass and WebView pause; onResume runs the same
    	// steps in reverse order.
    	LifecycleHelper.onPause(this);
        super.onPause();
		invokeWebViewMethod("onPause");
    	CookieSyncManager.getInstance().stopSync();
    }
    
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
    	super.onPrepareDialog(id, dialog);
    	// Id 0 is built by DialogFactory in onCreateDialog and re-prepared by it each time it is
    	// shown.
    	if(id == 0)
    		DialogFactory.prepareDialog(dialog);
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
	    // Writes the WebView history into the bundle that onCreate restores when no navigation
	    // extra is given.
	    webView.saveState(outState); 
    }

    @Override
	protected void onStart() {
		super.onStart();
    	LifecycleHelper.onStart(this);
		ActionBarHelper.updateTheme(getSupportActionBar(), actionBarStyle);
        // Opens a session named "Custom Page" that onStop closes.
        AnalyticsTracker.startSession(this, "Custom Page");
	}
	
	@Override
	protected void onStop() {
		super.onStop();
        LifecycleHelper.onStop(this);
 		AnalyticsTracker.endSession(this);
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
				break;
		}
		return dialog;
	}
}
