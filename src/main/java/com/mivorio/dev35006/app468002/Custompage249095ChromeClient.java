/*
 * Answers geolocation requests from web content with Custompage249095's geolocationEnabled flag,
 * read when each prompt arrives.
 */
package com.mivorio.dev35006.app468002;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the geolocation prompt of Custompage249095 from the page's own flag.
 */
final class Custompage249095ChromeClient extends WebChromeClient {
    private final Custompage249095 page;

    private Custompage249095ChromeClient(Custompage249095 page) {
        this.page = page;
    }

    Custompage249095ChromeClient(Custompage249095 page, byte b) {
        this(page);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The false third argument tells WebView not to retain the answer, so later requests from
        // the origin prompt again and see the flag's current value.
        callback.invoke(origin, page.geolocationEnabled, false);
    }
}
