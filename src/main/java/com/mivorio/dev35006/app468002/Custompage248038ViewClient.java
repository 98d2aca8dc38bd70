/*
 * Ties the progressOnCreate flag and spinner of Custompage248038 to WebView load events: a start
 * sets the flag and shows the spinner, and a finish clears it and hides the spinner.
 */
package com.mivorio.dev35006.app468002;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh spinner of Custompage248038 while a page loads.
 */
final class Custompage248038ViewClient extends WebViewClient {
    private final Custompage248038 page;

    private Custompage248038ViewClient(Custompage248038 page) {
        this.page = page;
    }

    /**
     * The byte argument is ignored; this constructor only delegates to the private one.
     */
    Custompage248038ViewClient(Custompage248038 page, byte b) {
        this(page);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag is set before showProgress runs, and it is a boolean rather than a count, so
        // one finish clears it after any number of starts.
        page.progressOnCreate = true;
        page.showProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        page.progressOnCreate = false;
        page.hideProgress();
    }
}
