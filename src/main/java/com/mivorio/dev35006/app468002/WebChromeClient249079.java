/*
 * Grants or refuses each geolocation request immediately, with no dialog, from the page's
 * geolocationEnabled flag.
 */
package com.mivorio.dev35006.app468002;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the geolocation prompt of Custompage249079 from the page's own flag.
 */
final class WebChromeClient249079 extends WebChromeClient {
    private final Custompage249079 page;

    private WebChromeClient249079(Custompage249079 page) {
        this.page = page;
    }

    /**
     * This is the only constructor visible outside the class, and it hands just the page to the
     * private one.
     */
    WebChromeClient249079(Custompage249079 page, byte b) {
        this(page);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Passing false as the third argument means the answer is not kept, so the next request
        // asks again and reads the flag afresh.
        callback.invoke(origin, page.geolocationEnabled, false);
    }
}
