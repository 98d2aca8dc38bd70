/*
 * Turns WebView page-load events into state on Custompage249086: a start sets showRefreshProgress
 * and calls showLoadingIndicator, and a finish clears it and calls hideLoadingIndicator.
 */
package com.mivorio.dev35006.app468002;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh spinner of Custompage249086 while a page loads.
 */
final class Custompage249086WebViewClient extends WebViewClient {
    /**
     * Page driven by both callbacks; fixed at construction.
     */
    private final Custompage249086 page;

    Custompage249086WebViewClient(Custompage249086 page) {
        this.page = page;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag changes before the call, so it already reads true while showLoadingIndicator
        // runs.
        page.showRefreshProgress = true;
        page.showLoadingIndicator();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        page.showRefreshProgress = false;
        page.hideLoadingIndicator();
    }
}
