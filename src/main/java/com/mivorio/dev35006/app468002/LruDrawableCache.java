/*
 * Stores icons as bitmaps in a Picasso LruCache keyed by the icon index as a decimal string, for
 * example "7". Each lookup wraps the bitmap in a new BitmapDrawable.
 */
package com.mivorio.dev35006.app468002;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache {
    private final LruCache lruCache;

    private WeakReference<Context> contextRef = null;

    public LruDrawableCache(Context context) {
        lruCache = new LruCache(context);
        contextRef = new WeakReference<Context>(context);
    }

    public Drawable getDrawable(int iconId){
        Bitmap cachedBitmap = lruCache.get(Integer.toString(iconId));

        Resources res = null;

        if (contextRef != null) {
            Context ctx = contextRef.get();
            if (ctx != null) {
                res = ctx.getResources();
            }
        }

        // Returns null when no bitmap is stored or the context has been collected, since the
        // BitmapDrawable is built with the context's Resources.
        return (cachedBitmap != null && res != null) ? new BitmapDrawable(res, cachedBitmap) : null;
    }

    public void putDrawable(int iconId, Drawable drawable) {
        Bitmap bitmap = null;

        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable)drawable).getBitmap();
        } else {
            // Other drawables are rendered into a new ARGB_8888 bitmap at their intrinsic size. A
            // size of 0 or below, such as -1 for no intrinsic size, becomes 1, so such a drawable
            // yields a 1x1 bitmap.
            int w = drawable.getIntrinsicWidth();
            w = (w > 0) ? w : 1;

            int h = drawable.getIntrinsicHeight();
            h = (h > 0) ? h : 1;

            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);

            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        if (bitmap != null) {
            lruCache.set(Integer.toString(iconId), bitmap);
        }
    }

    /**
     * Checks only for a stored bitmap, so it can be true while getDrawable returns null. This is
     * why IconLoaderThread checks both.
     */
    public boolean containsDrawable(int iconId) {
        Bitmap cachedBitmap = lruCache.get(Integer.toString(iconId));

        return cachedBitmap != null;
    }
}
