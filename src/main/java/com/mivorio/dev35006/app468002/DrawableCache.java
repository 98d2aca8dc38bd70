/*
 * Store of icon drawables keyed by integer icon index, used by IconArrayLoader and implemented by
 * LruDrawableCache.
 */
package com.mivorio.dev35006.app468002;

import android.graphics.drawable.Drawable;

public interface DrawableCache {

    Drawable getDrawable(int iconId);

    void putDrawable(int iconId, Drawable drawable);

    boolean containsDrawable(int iconId);
}
