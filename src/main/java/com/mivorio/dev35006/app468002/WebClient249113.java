/*
 * Mirrors WebView navigation into the page. A start sets progressPending and shows progress, and a
 * finish clears progressPending and hides progress.
 */
package com.mivorio.dev35006.app468002;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh spinner of Custompage249113 while a page loads.
 */
final class WebClient249113 extends WebViewClient {
    private final Custompage249113 page;

    WebClient249113(Custompage249113 page) {
        this.page = page;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Setting the flag before showProgress means the page already reads as pending while that
        // call runs.
        page.progressPending = true;
        page.showProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        page.progressPending = false;
        page.hideProgress();
    }
}
