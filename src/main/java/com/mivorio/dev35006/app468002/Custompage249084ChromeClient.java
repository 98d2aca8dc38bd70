/*
 * Answers geolocation requests with Custompage249084's geolocationEnabled flag, read at prompt
 * time.
 */
package com.mivorio.dev35006.app468002;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the geolocation prompt of Custompage249084 from the page's own flag.
 */
final class Custompage249084ChromeClient extends WebChromeClient {
    private final Custompage249084 page;

    Custompage249084ChromeClient(Custompage249084 page) {
        this.page = page;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Passing false for retain keeps WebView from remembering the answer, so later requests
        // prompt again and pick up the current flag.
        callback.invoke(origin, page.geolocationEnabled, false);
    }
}
