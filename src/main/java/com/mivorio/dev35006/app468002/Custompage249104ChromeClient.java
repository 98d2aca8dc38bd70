/*
 * Answers every geolocation request at once, with no dialog, from the page's geolocationEnabled
 * flag as it reads at that moment.
 */
package com.mivorio.dev35006.app468002;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the geolocation prompt of Custompage249104 from the page's own flag.
 */
final class Custompage249104ChromeClient extends WebChromeClient {
    private final Custompage249104 page;

    private Custompage249104ChromeClient(Custompage249104 page) {
        this.page = page;
    }

    /**
     * This is the only constructor visible outside the class, and it hands just the page to the
     * private one.
     */
    Custompage249104ChromeClient(Custompage249104 page, byte b) {
        this(page);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Passing false as the third argument means the answer is not kept, so the next request
        // asks again and reads the flag afresh.
        callback.invoke(origin, page.geolocationEnabled, false);
    }
}
