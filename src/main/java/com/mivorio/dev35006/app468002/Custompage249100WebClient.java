/*
 * Ties the page's loading state to WebView navigation. A start marks the page busy and shows its
 * spinner, and a finish clears the mark and hides the spinner.
 */
package com.mivorio.dev35006.app468002;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh spinner of Custompage249100 while a page loads.
 */
final class Custompage249100WebClient extends WebViewClient {
    private final Custompage249100 page;

    Custompage249100WebClient(Custompage249100 page) {
        this.page = page;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag is set before the show call, so the page's state already reads as loading while
        // showRefreshProgress runs.
        page.refreshInProgress = true;
        page.showRefreshProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        page.refreshInProgress = false;
        page.hideRefreshProgress();
    }
}
