/*
 * Loads drawables from the icon typed array on worker threads and delivers them through a Handler
 * created on the constructing thread. loadIcon queues an ImageRequest and starts a thread running
 * the shared IconLoaderThread, which drains the queue under its own monitor, consults the
 * DrawableCache and posts delivery tasks back. The TypedArray is held weakly and is obtained again
 * through reloadIcons once it has been cleared.
 */
package com.mivorio.dev35006.app468002;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class IconArrayLoader {
    /**
     * Bound to the constructing thread's looper, so both delivery tasks run on that thread.
     */
    final Handler handler = new Handler();
    final ArrayList<ImageRequest> pendingRequests;
    final IconLoaderThread loaderRunnable;
    final DrawableCache cache;
    Thread loaderThread;
    WeakReference<Context> contextRef;
    WeakReference<TypedArray> typedArrayRef;
    private int iconArrayResId;

    IconArrayLoader(DrawableCache cache, Context context) {
        this.loaderRunnable = new IconLoaderThread(this, (byte) 0);
        this.loaderThread = new Thread(this.loaderRunnable);
        this.cache = cache;
        this.pendingRequests = new ArrayList<ImageRequest>();
        // The resource id is kept so that reloadIcons can obtain the same array again.
        this.iconArrayResId = R.array.activity_000_icons;
        this.contextRef = new WeakReference<Context>(context);
        Resources res = context.getResources();
        if (res != null) {
            this.typedArrayRef = new WeakReference<TypedArray>(res.obtainTypedArray(R.array.activity_000_icons));
        }

    }

    /**
     * Queues a request for the icon at iconId and starts a new loader thread to drain the queue.
     */
    public final void loadIcon(int iconId, DrawableTarget target) {
        final ImageRequest request = new ImageRequest(this, (byte) 0);
        request.iconId = iconId;
        request.target = target;
        // The runnable drains the queue under its own lock.
        synchronized (this.loaderRunnable) {
            this.pendingRequests.add(request);
        }
        // Each call starts a new thread over the same runnable. Its monitor makes the threads
        // drain one at a time, and a thread that finds the queue already empty exits at once.
        this.loaderThread = new Thread(this.loaderRunnable);
        this.loaderThread.start();
    }

    /**
     * Recycling returns the TypedArray to the system, so it must not be read afterwards.
     * reloadIcons recycles first and then obtains a fresh array.
     */
    public final void recycleIcons() {
        if (this.typedArrayRef != null) {
            final TypedArray typedArray = this.typedArrayRef.get();
            if (typedArray != null) {
                typedArray.recycle();
            }
        }

    }

    public final void reloadIcons(Resources res) {
        this.recycleIcons();
        if (res != null) {
            this.typedArrayRef = new WeakReference<TypedArray>(res.obtainTypedArray(this.iconArrayResId));
        }

    }
}
