package com.mivorio.dev35006.app468002;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the geolocation prompt of Custompage249114 from the page's own flag.
 */
final class ChromeClient249114 extends WebChromeClient {
    private final Custompage249114 page;

    ChromeClient249114(Custompage249114 page) {
        this.page = page;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The origin gets access only when the page's flag is set; false keeps this answer from
        // being retained.
        callback.invoke(origin, page.geolocationEnabled, false);
    }
}
