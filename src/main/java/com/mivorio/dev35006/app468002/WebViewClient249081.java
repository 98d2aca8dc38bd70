/*
 * Couples the page's progress display to WebView navigation. A start sets showProgressOnMenu and
 * shows progress, and a finish clears it and hides progress.
 */
package com.mivorio.dev35006.app468002;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh spinner of Custompage249081 while a page loads.
 */
final class WebViewClient249081 extends WebViewClient {
    private final Custompage249081 page;

    private WebViewClient249081(Custompage249081 page) {
        this.page = page;
    }

    /**
     * This is the only constructor visible outside the class, and it hands just the page to the
     * private one.
     */
    WebViewClient249081(Custompage249081 page, byte b) {
        this(page);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag is set before showProgress, so the page already reads as loading while that
        // call runs.
        page.showProgressOnMenu = true;
        page.showProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        page.showProgressOnMenu = false;
        page.hideProgress();
    }
}
