/*
 * Returns the ad_auto_hide boolean resource, read afresh from the context on every call.
 */
package com.mivorio.dev35006.app468002;

import android.content.Context;

final class AdSettings {
    private AdSettings() {
    }

    static boolean isAutoHideEnabled(Context context) {
        return context.getResources().getBoolean(R.bool.ad_auto_hide);
    }
}
