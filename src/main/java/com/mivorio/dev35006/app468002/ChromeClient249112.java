package com.mivorio.dev35006.app468002;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the geolocation prompt of Custompage249112 from the page's own flag.
 */
final class ChromeClient249112 extends WebChromeClient {
    private final Custompage249112 page;

    ChromeClient249112(Custompage249112 page) {
        this.page = page;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The origin gets access only when the page's flag is set; false keeps this answer from
        // being retained.
        callback.invoke(origin, page.geolocationEnabled, false);
    }
}
