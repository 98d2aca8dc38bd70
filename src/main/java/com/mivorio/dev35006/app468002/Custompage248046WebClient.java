/*
 * Ties the loading flag and spinner of Custompage248046 to WebView load events: a start sets the
 * flag and shows the spinner, and a finish clears it and hides the spinner.
 */
package com.mivorio.dev35006.app468002;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh spinner of Custompage248046 while a page loads.
 */
final class Custompage248046WebClient extends WebViewClient {
    private final Custompage248046 page;

    private Custompage248046WebClient(Custompage248046 page) {
        this.page = page;
    }

    /**
     * The byte argument is ignored; this constructor only delegates to the private one.
     */
    Custompage248046WebClient(Custompage248046 page, byte b) {
        this(page);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag is set before showProgress runs, and it is a boolean rather than a count, so
        // one finish clears it after any number of starts.
        page.loading = true;
        page.showProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        page.loading = false;
        page.hideProgress();
    }
}
