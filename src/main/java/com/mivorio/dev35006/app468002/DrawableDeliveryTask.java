package com.mivorio.dev35006.app468002;

import android.graphics.drawable.Drawable;

/**
 * Posted by the loader thread to the loader's handler, so a freshly read drawable reaches its
 * target on the handler's thread. A null target drops the drawable.
 */
final class DrawableDeliveryTask implements Runnable {

    final IconLoaderThread loader;
    final Drawable drawable;
    final ImageRequest request;

    DrawableDeliveryTask(IconLoaderThread loader, ImageRequest request, Drawable drawable) {
        this.loader = loader;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        if (request.target != null) {
            request.target.onDrawableLoaded(drawable);
        }
    }
}
