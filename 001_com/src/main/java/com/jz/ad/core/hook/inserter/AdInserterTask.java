/*
 * Packages one of two deferred ad view actions as a Runnable so a caller can post it and have it
 * run later. The constructor stores three untyped references and a kind. run() casts the
 * references to the types the chosen action needs. Kind 0 wraps a view group's content in an ad
 * layout for an activity. Any other kind goes to render, which builds a native-ad holder for a
 * video item.
 */
package com.jz.ad.core.hook.inserter;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jz.ad.core.model.AbstractAd;
import com.jz.jzdj.ad.core.RecomFendeLinHolder;

import app.shortvideo.VideoPlayItem;

// kind selects which deferred action run() performs.
public final class AdInserterTask implements Runnable {
    /**
     * Kind 0 picks the wrap action, and every other value, negatives included, falls to the render
     * branch.
     */
    public final int kind;
    public final Object target;
    public final KeyEvent.Callback host;
    public final Object extra;

    public AdInserterTask(Object target, KeyEvent.Callback host, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SdkAdBehaviorInserter.wrapContentInAdLayout(
                        (ViewGroup) target,
                        (Activity) host,
                        (SdkAdBehaviorInserter) extra);
                return;
            default:
                AbstractAd ad = (AbstractAd) target;
                FrameLayout container = (FrameLayout) host;
                VideoPlayItem playItem = (VideoPlayItem) extra;
                render(ad, container, playItem);
        }
    }

    private void render(AbstractAd adEntity,
                        FrameLayout frameLayout,
                        VideoPlayItem videoPlayItem) {
        // A null ad, or one not rendered natively, makes render do nothing, so no holder is built.
        boolean isNativeData = adEntity != null && adEntity.isRenderNative();
        if (isNativeData) {
            new RecomFendeLinHolder(frameLayout, videoPlayItem);
        }
    }
}
