/*
 * Turns WebView page-load events into state on Custompage248054: a load start sets
 * showProgressOnMenu to true and calls showRefreshProgress, and a finish sets it to false and
 * calls hideRefreshProgress.
 */
package com.mivorio.dev35006.app468002;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh spinner of Custompage248054 while a page loads.
 */
final class Custompage248054WebViewClient extends WebViewClient {
    /**
     * Page whose flag and progress methods both callbacks drive; set once at construction.
     */
    private final Custompage248054 page;

    private Custompage248054WebViewClient(Custompage248054 page) {
        this.page = page;
    }

    Custompage248054WebViewClient(Custompage248054 page, byte b) {
        this(page);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        page.showProgressOnMenu = true;
        page.showRefreshProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        page.showProgressOnMenu = false;
        page.hideRefreshProgress();
    }
}
