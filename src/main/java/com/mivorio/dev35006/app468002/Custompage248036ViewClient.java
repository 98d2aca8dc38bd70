/*
 * Ties the showProgressOnStart flag and spinner of Custompage248036 to WebView load events: a
 * start sets the flag and shows the spinner, and a finish clears it and hides the spinner.
 */
package com.mivorio.dev35006.app468002;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh spinner of Custompage248036 while a page loads.
 */
final class Custompage248036ViewClient extends WebViewClient {
    private final Custompage248036 page;

    Custompage248036ViewClient(Custompage248036 page) {
        this.page = page;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The state is a boolean, not a counter, so two starts followed by one finish still leave
        // the flag cleared.
        page.showProgressOnStart = true;
        page.showProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        page.showProgressOnStart = false;
        page.hideProgress();
    }
}
