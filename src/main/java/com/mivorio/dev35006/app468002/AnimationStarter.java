package com.mivorio.dev35006.app468002;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {
  /**
   * Weak reference so a pending delayed start cannot keep a detached view alive.
   */
  private final WeakReference viewRef;
  private final Animation animation;

  public AnimationStarter(View view, Animation animation) {
    viewRef = new WeakReference(view);
    this.animation = animation;
  }

  public final void run() {
    View v = (View)viewRef.get();
    Animation anim = animation;
    if (v != null && anim != null) {
      // 8 is View.GONE; a view that is gone is not animated.
      if (v.getVisibility() != 8)
        v.startAnimation(anim);
    }
  }
}
