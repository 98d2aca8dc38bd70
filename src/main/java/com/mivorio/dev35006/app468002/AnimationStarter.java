/*
 * Runnable, posted with a delay, that starts an animation on a view if the view still exists and
 * is not GONE. The view is held weakly, so a pending post does not keep a discarded layout alive.
 */
package com.mivorio.dev35006.app468002;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {
  private final WeakReference<View> viewRef;
  private final Animation animation;

  public AnimationStarter(View view, Animation animation) {
    viewRef = new WeakReference<View>(view);
    this.animation = animation;
  }

  public final void run() {
    View v = viewRef.get();
    if (v != null && animation != null) {
      // A view that is gone is not animated.
      if (v.getVisibility() != View.GONE)
        v.startAnimation(animation);
    }
  }
}
