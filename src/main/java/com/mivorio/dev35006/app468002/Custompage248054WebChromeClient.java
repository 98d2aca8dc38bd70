/*
 * Keeps one Custompage248054 and reads its geolocationEnabled field at each prompt, so a change to
 * the flag applies to the next request without rebuilding this client.
 */
package com.mivorio.dev35006.app468002;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the geolocation prompt of Custompage248054 from the page's own flag.
 */
final class Custompage248054WebChromeClient extends WebChromeClient {
    private final Custompage248054 page;

    private Custompage248054WebChromeClient(Custompage248054 page) {
        this.page = page;
    }

    /**
     * The byte argument is ignored; this constructor only delegates to the private one.
     */
    Custompage248054WebChromeClient(Custompage248054 page, byte b) {
        this(page);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Passing false as the retain argument means the answer is not stored, so each later
        // request prompts again.
        callback.invoke(origin, page.geolocationEnabled, false);
    }
}
