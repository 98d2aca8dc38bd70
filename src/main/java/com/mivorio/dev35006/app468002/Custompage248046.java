/*
 * Hosts one in-app web page in a WebView under a themed action bar, and passes each lifecycle
 * callback to shared helpers for analytics, ads and startup work. onCreate sets up the WebView and
 * chooses what to show: an asset page named by the intent extra, else the saved WebView history,
 * else the page from a string resource. The refresh menu item reloads the page. showProgress and
 * hideProgress swap a spinner into that item, but they only take effect after onCreateOptionsMenu
 * has stored it. The back key steps through the WebView history before the activity handles it.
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

public class Custompage248046 extends SherlockActivity
{
  WebView webView;
  /**
   * Created once when the class loads and shared by every instance. onCreate asks it for the
   * "list" entries that go into the action bar setup.
   */
  private static ListLoader listProvider;
  /**
   * A value of -1 means no theme has been chosen yet. onCreate fills it once from ActionBarHelper,
   * and onStart hands it back to the action bar on every start.
   */
  int themeIndex = -1;
  private int unusedIndex = -1;
  /**
   * Null until onCreateOptionsMenu runs, so showProgress and hideProgress do nothing before the
   * menu exists.
   */
  private MenuItem refreshItem;
  boolean pageEnabled = true;
  /**
   * Read when the menu is built, so a load that began before the menu existed still gets its
   * spinner.
   */
  boolean loading = false;
  boolean geolocationEnabled = false;
  private boolean zoomEnabled = true;
  
  // Calls a no-argument WebView method by name; failures are ignored.
  private void invokeWebViewMethod(String methodName)
  {
    if (webView != null)
      try {
        // Looked up by reflection, so a WebView without a public method of this name throws
        // NoSuchMethodException and the call is skipped instead of failing.
        WebView.class.getMethod(methodName).invoke(webView);
      } catch (NoSuchMethodException e) {
      } catch (IllegalAccessException e) {
      } catch (InvocationTargetException e) { 
      }  
  }
	
  static {
    listProvider = new ListLoader();
  }

  // Returns false if any decoded path segment of the URL steps up a folder.
  private static boolean staysInAssetFolder(String url)
  {
    // Example: the extra "/help.html" gives segments android_asset, Custompage248046 and
    // help.html, and passes. The extra "/../x" yields a ".." segment and fails.
    for (String segment : Uri.parse(url).getPathSegments()) {
      // Segments come back decoded, so "..%2Fx" becomes "../x" inside one segment. Splitting on
      // both slash and backslash still exposes the "..".
      for (String part : segment.split("[/\\\\]")) {
        if (part.equals("..")) return false;
      }
    }
    return true;
  }

  protected final void showProgress()
  {
    if (refreshItem != null)
      refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
  }

  protected final void hideProgress() {
    if (refreshItem != null)
      refreshItem.setActionView(null);
  }

  public void onBackPressed()
  {
    LifecycleHelper.onBackPressed(this);
    super.onBackPressed();
  }

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.custompage248046);

    AnalyticsTracker.init(this);
    if (themeIndex == -1) {
      themeIndex = ActionBarHelper.getThemeId(this);
    }
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      ActionBarHelper.configure(actionBar, false, listProvider.load(this, "list"));
      ActionBarHelper.applyTheme(this, actionBar, themeIndex);
    }

    CookieSyncManager.createInstance(this);

    this.webView = ((WebView)findViewById(R.id.webView1));
    this.webView.setWebChromeClient(new Custompage248046ChromeClient(this, (byte)0));
    if (geolocationEnabled) this.webView.getSettings().setGeolocationEnabled(true);
    this.webView.setWebViewClient(new Custompage248046WebClient(this, (byte)0));
    this.webView.getSettings().setJavaScriptEnabled(true);
    this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    this.webView.getSettings().setLightTouchEnabled(true);
    this.webView.getSettings().setDatabaseEnabled(true);
    this.webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
    this.webView.getSettings().setDomStorageEnabled(true);
    // setPluginState exists only from API level 8, so older devices skip it.
    if (Build.VERSION.SDK_INT > 7) {
      this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
    }
    this.webView.getSettings().setBuiltInZoomControls(zoomEnabled);
    this.webView.getSettings().setSupportZoom(zoomEnabled);
    this.webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
    this.webView.getSettings().setUseWideViewPort(zoomEnabled);
    this.webView.setDownloadListener(new PageDownloadListener(this));

    String url = "";
    Intent intent = getIntent();
    if (intent != null) {
      url = intent.getStringExtra("com.mivorio.dev35006.app468002.NAVIGATION_PAGE");
    }

    // The extra is checked as part of the full asset URL. A path that climbs out of the
    // Custompage248046 folder is rejected, and the activity falls back to saved state or the
    // default page.
    if ((url != null) && (!url.equals("")) && staysInAssetFolder("file:///android_asset/Custompage248046" + url)) {
      url = "file:///android_asset/Custompage248046" + url;
      this.webView.loadUrl(url);
    } else if (savedInstanceState != null) {
      // Reached only when no usable extra was given, so a navigation extra wins over restored
      // history when the activity is recreated.
      this.webView.restoreState(savedInstanceState);
    } else {
      url = getString(R.string.Custompage248046_webview_content);
      this.webView.loadUrl(url);
    }

    LifecycleHelper.onCreate(this, (LinearLayout)findViewById(R.id.contentLayout), AdPosition.NONE);

    StartupHelper.run(this);
  }

  protected Dialog onCreateDialog(int id)
  {
    Dialog dialog;
    switch (id)
    {
    case 0:
      dialog = DialogFactory.createDialog(this);

      break;
    default:
      dialog = super.onCreateDialog(id);
    }

    return dialog;
  }

  public boolean onCreateOptionsMenu(Menu menu)
  {
    MenuInflater menuInflater = getSupportMenuInflater();
    menuInflater.inflate(R.menu.webview_options_menu, menu);
    ActionBarHelper.addMenuItems(menuInflater, menu);
    this.refreshItem = menu.findItem(R.id.refresh);
    if (loading) showProgress();
    return super.onCreateOptionsMenu(menu);
  }

  protected void onDestroy()
  {
    LifecycleHelper.onDestroy(this);
    super.onDestroy();
  }

  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    boolean handled;
    // Back first walks the page history. Only when there is no earlier page does the key reach the
    // default handling.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && (this.webView.canGoBack())) {
      this.webView.goBack();
      handled = true;
    }
    else {
      handled = super.onKeyDown(keyCode, event);
    }

    return handled;
  }

  public boolean onOptionsItemSelected(MenuItem item)
  {
    boolean handled = true;
    switch (item.getItemId()) {
    case R.id.refresh:
      if (this.webView != null) {
    	  this.webView.reload();
      }
      break;
    default:
      // The result is false only when neither the helper nor the superclass claims the item.
      if ((!ActionBarHelper.handleMenuItem(this, item)) &&
        (!super.onOptionsItemSelected(item)))
        handled = false;
      break;
    }

    return handled;
  }

  protected void onPause()
  {
    LifecycleHelper.onPause(this);
    super.onPause();
    // The WebView pauses after the helper and the superclass have paused. Cookie syncing then
    // stops until onResume restarts it.
    invokeWebViewMethod("onPause");
    CookieSyncManager.getInstance().stopSync();
  }

  protected void onPrepareDialog(int id, Dialog dialog)
  {
    super.onPrepareDialog(id, dialog);
    if (id == 0)
      DialogFactory.prepareDialog(dialog);
  }

  protected void onResume()
  {
    super.onResume();
    invokeWebViewMethod("onResume");
    CookieSyncManager.getInstance().startSync();
    LifecycleHelper.onResume(this);
  }

  protected void onSaveInstanceState(Bundle savedInstanceState)
  {
    super.onSaveInstanceState(savedInstanceState);
    // Stores the WebView history in the same bundle that onCreate may later pass to restoreState.
    this.webView.saveState(savedInstanceState);
  }

  protected void onStart()
  {
    super.onStart();

    LifecycleHelper.onStart(this);

    ActionBarHelper.updateTheme(getSupportActionBar(), this.themeIndex);

    // Opens an analytics session that onStop closes with endSession, keeping the two paired.
    AnalyticsTracker.startSession(this, "Custom Page");
  }

  protected void onStop()
  {
    super.onStop();

    LifecycleHelper.onStop(this);

    AnalyticsTracker.endSession(this);
  }
}
