/*
 * Couples the page's progress display to WebView navigation. A start sets showProgressOnCreate and
 * shows progress, and a finish clears the flag and hides progress.
 */
package com.mivorio.dev35006.app468002;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh spinner of Custompage249105 while a page loads.
 */
final class Custompage249105ViewClient extends WebViewClient {
    private final Custompage249105 page;

    private Custompage249105ViewClient(Custompage249105 page) {
        this.page = page;
    }

    /**
     * This is the only constructor visible outside the class, and it hands just the page to the
     * private one.
     */
    Custompage249105ViewClient(Custompage249105 page, byte b) {
        this(page);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag is set before showProgress, so the page already reads as loading while that
        // call runs.
        page.showProgressOnCreate = true;
        page.showProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        page.showProgressOnCreate = false;
        page.hideProgress();
    }
}
