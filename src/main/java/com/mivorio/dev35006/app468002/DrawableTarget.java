/*
 * Callback that receives an icon drawable once IconArrayLoader has loaded it.
 */
package com.mivorio.dev35006.app468002;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {
    void onDrawableLoaded(Drawable drawable);
}
