/*
 * Answers geolocation requests with Custompage248066's geolocationEnabled flag, read at prompt
 * time.
 */
package com.mivorio.dev35006.app468002;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the geolocation prompt of Custompage248066 from the page's own flag.
 */
final class Custompage248066ChromeClient extends WebChromeClient {
    private final Custompage248066 page;

    Custompage248066ChromeClient(Custompage248066 page) {
        this.page = page;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Passing false for retain keeps WebView from remembering the answer, so later requests
        // prompt again and pick up the current flag.
        callback.invoke(origin, page.geolocationEnabled, false);
    }
}
