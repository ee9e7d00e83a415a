/*
 * Animates the vertical offset of the hot video list over 300 ms on an accelerate-decelerate
 * curve, using the bottom bar's height as the distance. When show is true the list moves from 0
 * down to that height; otherwise it moves from that height back to 0.
 */
package app.ui.listener;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.jz.jzdj.databinding.FragmentHomeVideoHotBinding;
import com.jz.jzdj.ui.fragment.HotVideoListFragment;

import app.collection.CollectionAnimationUpdater;

import kotlin.jvm.internal.Intrinsics;

/**
 * Slides the hot video list by the height of the bottom bar, down when shown and back when hidden.
 */
public final class HotVideoAnimRunnable implements Runnable {
    public HotVideoAnimRunnable(HotVideoListFragment homeVideoFragment, boolean isNoData) {
        this.show = isNoData;
        this.fragment = homeVideoFragment;
    }

    public final boolean show;
    public final HotVideoListFragment fragment;
    @Override
    public final void run() {
        boolean show2 = this.show;
        HotVideoListFragment it = this.fragment;

        Intrinsics.checkNotNullParameter(it, "this$0");
        // The height is read when run executes. If the bottom bar has not been laid out yet, the
        // height is 0 and the list does not move.
        float start = show2 ? 0.0f : (float) ((FragmentHomeVideoHotBinding) it.getBinding()).bottomBar.getHeight();
        float end = show2 ? (float) ((FragmentHomeVideoHotBinding) it.getBinding()).bottomBar.getHeight() : 0.0f;
        ObjectAnimator animator = ObjectAnimator.ofFloat(((FragmentHomeVideoHotBinding) it.getBinding()).hotVideoList, "translationY", start, end);
        Intrinsics.checkNotNullExpressionValue(animator, "ofFloat(binding.hotVideo…ranslationY\", start, end)");
        animator.setDuration(300L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The end listener and the update listener both receive the fragment, and the end listener
        // also gets the show flag.
        animator.addListener(new HotVideoAnimatorListener(it, show2));
        animator.addUpdateListener(new CollectionAnimationUpdater(it, 2));
        animator.start();
    }
}
