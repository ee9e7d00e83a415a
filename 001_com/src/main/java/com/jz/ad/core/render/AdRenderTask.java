/*
 * Packs the arguments of one of two ad-rendering calls into a Runnable so the call can be posted
 * and run later. Each constructor fixes kind and fills the shared untyped fields, and run() casts
 * them back. Kind 0 forwards a splash renderer, a layout, two lists and the container to
 * dispatchShow. Kind 1 has the detail-page helper render into the container with a listener and
 * two callbacks.
 */
package com.jz.ad.core.render;

import android.view.ViewGroup;

import com.jz.ad.core.widget.AdContainerLayout;
import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

// kind 0 shows a splash ad, kind 1 renders an ad on the video detail page.
public final class AdRenderTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final ViewGroup adContainer;
    /**
     * The type this field holds depends on which constructor ran: an AdContainerLayout for kind 0
     * and a Function2 for kind 1.
     */
    public final Object listener;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SplashAdRender.dispatchShow((SplashAdRender) owner,
                        (AdContainerLayout) listener,
                        (List) first,
                        (List) second,
                        adContainer);
                return;
            default:
                VideoDetailAdHelper helper = (VideoDetailAdHelper) owner;
                ViewGroup container = adContainer;
                Function2 adListener = (Function2) listener;
                Function0 firstAction = (Function0) first;
                Function0 secondAction = (Function0) second;
                // Only the helper and the container are checked, and a null in either throws
                // before renderAd runs; the listener and both actions reach renderAd unchecked.
                Intrinsics.checkParameterIsNotNull(helper, "this$0");
                Intrinsics.checkParameterIsNotNull(container, "$adContainer");
                helper.renderAd(container, adListener, firstAction, secondAction);
        }
    }

    /**
     * The lists are stored as Object and cast back to List in run, so the first and second lists
     * keep their order into dispatchShow.
     */
    public AdRenderTask(SplashAdRender owner,
                        AdContainerLayout listener,
                        ArrayList first,
                        ArrayList second,
                        ViewGroup adContainer) {
        this.kind = 0;
        this.owner = owner;
        this.listener = listener;
        this.first = first;
        this.second = second;
        this.adContainer = adContainer;
    }

    public AdRenderTask(ViewGroup adContainer,
                        VideoDetailAdHelper owner,
                        Function0 first,
                        Function0 second,
                        Function2 listener) {
        this.kind = 1;
        this.owner = owner;
        this.adContainer = adContainer;
        this.listener = listener;
        this.first = first;
        this.second = second;
    }
}
