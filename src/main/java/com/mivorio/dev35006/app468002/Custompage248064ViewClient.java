/*
 * Turns WebView page-load events into state on Custompage248064: a start sets progressOnMenu and
 * calls showProgress, and a finish clears it and calls hideProgress.
 */
package com.mivorio.dev35006.app468002;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh spinner of Custompage248064 while a page loads.
 */
final class Custompage248064ViewClient extends WebViewClient {
    /**
     * Page driven by both callbacks; fixed at construction.
     */
    private final Custompage248064 page;

    Custompage248064ViewClient(Custompage248064 page) {
        this.page = page;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag changes before the call, so it already reads true while showProgress runs.
        page.progressOnMenu = true;
        page.showProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        page.progressOnMenu = false;
        page.hideProgress();
    }
}
