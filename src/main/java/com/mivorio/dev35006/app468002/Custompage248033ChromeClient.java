/*
 * Keeps one Custompage248033 and reads its geolocationEnabled field at each prompt, so a change to
 * the flag applies to the next request.
 */
package com.mivorio.dev35006.app468002;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the geolocation prompt of Custompage248033 from the page's own flag.
 */
final class Custompage248033ChromeClient extends WebChromeClient {
    private final Custompage248033 page;

    Custompage248033ChromeClient(Custompage248033 page) {
        this.page = page;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Passing false as the retain argument means the answer is not stored, so every later
        // request from the origin prompts again.
        callback.invoke(origin, page.geolocationEnabled, false);
    }
}
