/*
 * Couples the page's progress indicator to WebView navigation. A start sets showProgress and shows
 * the indicator, and a finish clears the flag and hides the indicator.
 */
package com.mivorio.dev35006.app468002;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh spinner of Custompage249109 while a page loads.
 */
final class Page249109WebViewClient extends WebViewClient {
    private final Custompage249109 page;

    private Page249109WebViewClient(Custompage249109 page) {
        this.page = page;
    }

    /**
     * This is the only constructor visible outside the class, and it hands just the page to the
     * private one.
     */
    Page249109WebViewClient(Custompage249109 page, byte b) {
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
