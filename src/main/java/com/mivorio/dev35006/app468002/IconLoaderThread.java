/*
 * Runnable shared by all loader threads of one IconArrayLoader. run removes requests from the
 * front of the owner's pending list until the list is empty. A request found in the cache is
 * delivered from there; otherwise its drawable is read from the TypedArray, stored in the cache
 * and posted to the owner's handler. A request with no live context, an out-of-range index or a
 * missing resource produces no callback.
 */
package com.mivorio.dev35006.app468002;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconLoaderThread implements Runnable {

    final IconArrayLoader owner;

    private IconLoaderThread(IconArrayLoader owner) {
        this.owner = owner;
    }

    IconLoaderThread(IconArrayLoader owner, byte b) {
        this(owner);
    }

    @Override
     public void run() {

        // loadIcon adds to the pending list under this same lock, so adds and removes do not
        // overlap.
        synchronized (this){
            while (owner.pendingRequests.size() > 0) {
                final ImageRequest imageRequest = owner.pendingRequests.remove(0);
                if (imageRequest != null) {
                    // Both checks are needed, because getDrawable can return null for a cached
                    // bitmap once the context is gone.
                    if (owner.cache.containsDrawable(imageRequest.iconId) && owner.cache.getDrawable(imageRequest.iconId) != null) {
                        owner.handler.post(new CachedDrawableDeliveryTask(this, imageRequest));
                    } else {
                        Drawable d = null;

                        Context context = null;
                        TypedArray typedArray = null;

                        if (owner.contextRef != null) {
                            context = owner.contextRef.get();
                        }

                        if (owner.typedArrayRef != null) {
                            typedArray = owner.typedArrayRef.get();
                        }

                        // If the weakly held array was cleared, it is re-obtained from the live
                        // context's resources and read again.
                        if (typedArray == null && context!= null) {
                            owner.reloadIcons(context.getResources());

                            if (owner.typedArrayRef != null) {
                                typedArray = owner.typedArrayRef.get();
                            }
                        }

                        if (context != null) {
                            if (typedArray != null) {
                                // The index must be non-negative and below both 16777215 and the
                                // array length. For example, iconId 5 on a 4-entry array is
                                // skipped.
                                if (imageRequest.iconId >= 0 && imageRequest.iconId < 16777215) {
                                    final int typedArrayLength = typedArray.length();
                                    if (imageRequest.iconId < typedArrayLength) {
                                        try {
                                            d = typedArray.getDrawable(imageRequest.iconId);
                                            if (d != null) {
                                                // The drawable is cached before posting, so a later
                                                // request for the same index takes the cache path.
                                                owner.cache.putDrawable(imageRequest.iconId, d);
                                                owner.handler.post(new DrawableDeliveryTask(this, imageRequest, d));
                                            }
                                        } catch (Resources.NotFoundException ex) {

                                        }
                                    }
                                }
                            }
                        }


                    }
                }
            }
        }
    }
}
