/*
 * Couples the page's progress indicator to WebView navigation. A start sets showProgress and shows
 * the indicator, and a finish clears the flag and hides the indicator.
 */
package com.mivorio.dev35006.app468002;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh spinner of Custompage249110 while a page loads.
 */
final class Page249110WebViewClient extends WebViewClient {
    private final Custompage249110 page;

    private Page249110WebViewClient(Custompage249110 page) {
        this.page = page;
    }

    /**
     * This is the only constructor visible outside the class, and it hands just the page to the
     * private one.
     */
    Page249110WebViewClient(Custompage249110 page, byte b) {
        this(page);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag is set before showProgressIndicator, so the page already reads as loading while
        // that call runs.
        page.showProgress = true;
        page.showProgressIndicator();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        page.showProgress = false;
        page.hideProgressIndicator();
    }
}
