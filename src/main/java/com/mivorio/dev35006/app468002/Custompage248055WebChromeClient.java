/*
 * Answers geolocation requests from web content with Custompage248055's geolocationEnabled flag,
 * read when each prompt arrives.
 */
package com.mivorio.dev35006.app468002;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the geolocation prompt of Custompage248055 from the page's own flag.
 */
final class Custompage248055WebChromeClient extends WebChromeClient {
    private final Custompage248055 page;

    private Custompage248055WebChromeClient(Custompage248055 page) {
        this.page = page;
    }

    Custompage248055WebChromeClient(Custompage248055 page, byte b) {
        this(page);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The false third argument tells WebView not to retain the answer, so later requests from
        // the origin prompt again and see the flag's current value.
        callback.invoke(origin, page.geolocationEnabled, false);
    }
}
