/*
 * Delivers a load result to an ImageView only if the view is still reachable and still carries
 * this requestId as its tag. The view is held softly.
 */
package com.mivorio.dev35006.app468002;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class DrawableTargetImageView implements DrawableTarget {
    private final SoftReference<ImageView> viewRef;
    private final int requestId;

    public DrawableTargetImageView(ImageView view, int requestId) {
        viewRef = new SoftReference<ImageView>(view);
        this.requestId = requestId;
    }

    public void onDrawableLoaded(Drawable d) {
        ImageView view = viewRef.get();
        if (view != null) {
            Object tag = view.getTag();
            // A reused view gets a new tag, so a late result for an older request fails this check
            // and is dropped. Clearing the tag makes any further delivery for the same id be
            // ignored.
            if (tag instanceof Integer && ((Integer)tag).intValue() == requestId) {
                view.setTag(null);
                view.setImageDrawable(d);
            }
        }
    }
}
