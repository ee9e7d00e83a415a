/*
 * Wraps one deferred call as a Runnable: a kind plus two untyped references, target and argument,
 * which run() casts and passes to a static method. Kind 0 loads an image into an ad view, and kind
 * 1 loads a big recommend bean into a hot-video fragment. Kinds 2 to 6 forward the same pair to
 * static methods on engine, event-saver and strategy classes.
 */
package com.jz.ad.core.utils;

import android.view.Surface;

import com.jz.ad.core.widget.AdImageView;
import com.jz.jzdj.data.response.RecommendVideoBigBean;
import com.jz.jzdj.ui.fragment.HotVideoListFragment;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.TTVideoEngineImpl;
import com.ss.ttvideoengine.TTVideoEngineInterface;
import com.ss.ttvideoengine.log.EventSaver;
import com.ss.ttvideoengine.strategy.StrategyManager;

import java.util.List;

// kind selects which deferred action run() performs.
public final class AdUtilsTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public AdUtilsTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind 3 and stores the string in target and the saver in argument, the reverse of the
     * parameter order here; run passes them back as saver, then string.
     */
    public AdUtilsTask(EventSaver argument, String target) {
        kind = 3;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any kind above 5 or below 0 runs the default branch.
        switch (kind) {
            case 0:
                AdWidgetHelper.loadImageIntoView((String) target, (AdImageView) argument);
                return;
            case 1:
                HotVideoListFragment.loadBigBean((HotVideoListFragment) target,
                        (RecommendVideoBigBean) argument);
                return;
            case 2:
                TTVideoEngineImpl.g((TTVideoEngineImpl) target,
                        (Surface) argument);
                return;
            case 3:
                EventSaver.a((EventSaver) argument, (String) target);
                return;
            case 4:
                StrategyManager.l((StrategyManager) target, (List) argument);
                return;
            case 5:
                StrategyManager.c((StrategyManager) target, (TTVideoEngineInterface) argument);
                return;
            default:
                StrategyManager.d((StrategyManager) target, (TTVideoEngine) argument);
        }
    }
}
