/*
 * Answers geolocation requests from web content with Custompage249072's geolocationEnabled flag,
 * read when each prompt arrives.
 */
package com.mivorio.dev35006.app468002;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the geolocation prompt of Custompage249072 from the page's own flag.
 */
final class Custompage249072ChromeClient extends WebChromeClient {
    private final Custompage249072 page;

    private Custompage249072ChromeClient(Custompage249072 page) {
        this.page = page;
    }

    Custompage249072ChromeClient(Custompage249072 page, byte b) {
        this(page);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The false third argument tells WebView not to retain the answer, so later requests from
        // the origin prompt again and see the flag's current value.
        callback.invoke(origin, page.geolocationEnabled, false);
    }
}
