package com.mivorio.dev35006.app468002;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the geolocation prompt of Custompage249113 from the page's own flag.
 */
final class ChromeClient249113 extends WebChromeClient {
    private final Custompage249113 page;

    ChromeClient249113(Custompage249113 page) {
        this.page = page;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The origin gets access only when the page's flag is set; false keeps this answer from
        // being retained.
        callback.invoke(origin, page.geolocationEnabled, false);
    }
}
