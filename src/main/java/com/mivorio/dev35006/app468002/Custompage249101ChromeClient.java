/*
 * Answers every geolocation request at once, with no dialog, from the page's geolocationEnabled
 * flag as it stands when the prompt arrives.
 */
package com.mivorio.dev35006.app468002;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the geolocation prompt of Custompage249101 from the page's own flag.
 */
final class Custompage249101ChromeClient extends WebChromeClient {
    private final Custompage249101 page;

    Custompage249101ChromeClient(Custompage249101 page) {
        this.page = page;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Passing false as the third argument means the answer is not kept, so each later request
        // asks again and sees any change to the flag.
        callback.invoke(origin, page.geolocationEnabled, false);
    }
}
