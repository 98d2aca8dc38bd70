/*
 * Posted to the loader's handler when a requested icon was found in the cache. On run it fetches
 * the drawable from the owning loader's cache again and hands it to the target. Delivery is
 * skipped if the target is null or the lookup returns null by then.
 */
package com.mivorio.dev35006.app468002;

import android.graphics.drawable.Drawable;

final class CachedDrawableDeliveryTask implements Runnable {

    final IconLoaderThread loader;
    final ImageRequest request;

    CachedDrawableDeliveryTask(IconLoaderThread loader, ImageRequest request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        if (request.target != null) {
            final Drawable cachedDrawable = loader.owner.cache.getDrawable(request.iconId);

            if (cachedDrawable != null) {
                request.target.onDrawableLoaded(cachedDrawable);
            }
        }
    }

}
