/*
 * Displays web content in a WebView hosted by an ActionBarSherlock activity, loading either the
 * page requested through an Intent extra or a default URL from string resources. onCreate
 * configures the action bar and WebView and makes the first load. Later key, menu, lifecycle and
 * save-state callbacks all use the webView field that onCreate assigns. showProgress and
 * hideProgress act on the refresh item captured in onCreateOptionsMenu. The lifecycle methods also
 * forward to LifecycleHelper, and onStart and onStop open and close an analytics session.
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

public class Custompage249105 extends SherlockActivity
{
	private static ListLoader listLoader = new ListLoader();
	
	/**
	 * -1 marks the theme as unresolved, so onCreate asks ActionBarHelper for an id. onStart
	 * reapplies whatever id results.
	 */
	int actionBarTheme = -1;
    private int spareCounter = -1;
	boolean enabledFlag = true;
	boolean showProgressOnCreate = false;
	boolean geolocationEnabled = false;
	WebView webView;
    private boolean zoomEnabled = true;
    /**
     * This remains null until onCreateOptionsMenu, and also if no refresh item exists in the menu.
     */
    private MenuItem refreshItem;

    // Invokes a no-argument WebView method by name; silently ignored if it is not available.
    private void callWebViewMethod(String name)
    {
        if(webView != null)
        {
            try
            {
                // The empty parameter list means only a public no-argument overload is looked up.
                // Exceptions raised inside it come wrapped in InvocationTargetException and are
                // discarded.
                Method method = WebView.class.getMethod(name);
                method.invoke(webView);
            }
            catch(NoSuchMethodException  ex){}
            catch(IllegalAccessException ex) {}
            catch(InvocationTargetException ex) { }
        }
    }

    protected final void showProgress()
    {
        // Until the menu exists this has no effect. showProgressOnCreate lets onCreateOptionsMenu
        // show the spinner once the item is available.
        if(refreshItem != null)
        {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideProgress()
    {
        if(refreshItem != null)
        {
            refreshItem.setActionView(null);
        }
    }

    @Override
	public void onBackPressed()
	{
		LifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	@Override 
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage249105);
		AnalyticsTracker.init(this);

        if(actionBarTheme == -1)
        {
            actionBarTheme = ActionBarHelper.getThemeId(this);
        }

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null )
        {
            ActionBarHelper.configure(actionBar, false, listLoader.load(this, "list"));
	        ActionBarHelper.applyTheme(this, actionBar, actionBarTheme);
        }
		
		// This must run before onPause or onResume can call CookieSyncManager.getInstance, which
		// throws IllegalStateException if no instance has been created.
		CookieSyncManager.createInstance(this);

		webView = (WebView)findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage249105ChromeClient(this, (byte) 0));
		
		if(geolocationEnabled)
		{
			webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new Custompage249105ViewClient(this, (byte) 0));

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
		
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
	    
	    // The plugin-state setter exists only from API level 8 onward, hence the version check.
	    if (Build.VERSION.SDK_INT > 7)
	    {
	    	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
	    }

        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new PageDownloadListener(this));

		String navigationPage = "";
		Intent intent = getIntent();
        if (intent != null)
        {
            navigationPage = intent.getStringExtra("com.mivorio.dev35006.app468002.NAVIGATION_PAGE");
        }
        // A missing extra yields null from getStringExtra, and the initial value is "", so both
        // cases take the default branch.
        if (navigationPage == null || navigationPage.equals(""))
        {
        	// On recreation, the saved Bundle restores the WebView's history and page rather than
        	// reloading the default URL. A requested page is simply loaded again each time.
        	if (savedInstanceState != null)
        	{
        		webView.restoreState(savedInstanceState);
        	}
        	else
        	{
    			webView.loadUrl(getString(R.string.Custompage249105_webview_content));
        	}
        }
        else
        {
        	String newURL = "file:///android_asset/Custompage249105" + navigationPage;
        	webView.loadUrl(newURL);
        }

        LifecycleHelper.onCreate(this, (LinearLayout)findViewById(R.id.contentLayout), AdPosition.NONE);
        StartupHelper.run(this);
    }

	@Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog;
		// id 0 comes from DialogFactory, and anything else is left to Activity. onPrepareDialog
		// follows the same split.
		switch(id)
		{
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
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater menuInflater = getSupportMenuInflater();
        menuInflater.inflate(R.menu.webview_options_menu, menu);
        ActionBarHelper.addMenuItems(menuInflater, menu);
        refreshItem = menu.findItem(R.id.refresh);
        if(showProgressOnCreate)
        {
            showProgress();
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
        // Back first walks the WebView's own history and consumes the key with true. Only when
        // nothing is left to go back to does the superclass see it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
        { 
        	webView.goBack(); 
            return true; 
        }
        return super.onKeyDown(keyCode, event); 
    } 

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // false is returned only when the item is not refresh and both ActionBarHelper and super
        // decline it.
        boolean result = true;

        switch (item.getItemId())
        {
            case R.id.refresh:
            {
                if(webView != null)
                {
                    webView.reload();
                }
                break;
            }

            default:
            {
                if(! ActionBarHelper.handleMenuItem(this, item))
                {
                    if( ! super.onOptionsItemSelected(item))
                    {
                        result = false;
                    }
                }
            }
        }

        return result;
    }

	@Override
	protected void onPause()
	{
		LifecycleHelper.onPause(this);
		super.onPause();

        // A public WebView.onPause is called reflectively when present, and its absence is
        // tolerated. onResume does the reverse and also restarts cookie syncing.
        callWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog)
	{
		super.onPrepareDialog(id, dialog);
		switch(id)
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

        callWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		LifecycleHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// The WebView state is saved beside the view state that super saves.
		webView.saveState(outState);
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();
		LifecycleHelper.onStart(this);
		ActionBarHelper.updateTheme(getSupportActionBar(), actionBarTheme); 
		// This starts a "Custom Page" analytics session, which the matching onStop ends.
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
