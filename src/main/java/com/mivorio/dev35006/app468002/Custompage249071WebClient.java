/*
 * Turns WebView page-load events into state on Custompage249071: a load start sets
 * showProgressOnCreate to true and calls showRefreshProgress, and a finish sets it to false and
 * calls hideRefreshProgress.
 */
package com.mivorio.dev35006.app468002;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh spinner of Custompage249071 while a page loads.
 */
final class Custompage249071WebClient extends WebViewClient {
    /**
     * Page whose flag and progress methods both callbacks drive; set once at construction.
     */
    private final Custompage249071 page;

    private Custompage249071WebClient(Custompage249071 page) {
        this.page = page;
    }

    Custompage249071WebClient(Custompage249071 page, byte b) {
        this(page);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag changes first, so it already reads true while showRefreshProgress runs.
        page.showProgressOnCreate = true;
        page.showRefreshProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        page.showProgressOnCreate = false;
        page.hideRefreshProgress();
    }
}
