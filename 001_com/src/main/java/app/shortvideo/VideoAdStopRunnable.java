/*
 * Makes the same bindItemAd call as VideoAdShowRunnable and then tells the captured AbstractAd to
 * stop its video, using arguments that were all fixed at construction.
 */
package app.shortvideo;

import android.widget.FrameLayout;

import com.jz.ad.core.model.AbstractAd;
import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VideoAdStopRunnable implements Runnable {

    public final VideoDetailAdHelper helper;

    public final FrameLayout adContainer;

    public final VideoPlayItem item;

    public final Function0 onShow;

    public final Function0 onHide;

    public final AbstractAd ad;

    public VideoAdStopRunnable(VideoDetailAdHelper videoDetailAdHelper, FrameLayout frameLayout, VideoPlayItem videoPlayItem, Function0 function0, Function0 function02, AbstractAd abstractAd) {
        this.helper = videoDetailAdHelper;
        this.adContainer = frameLayout;
        this.item = videoPlayItem;
        this.onShow = function0;
        this.onHide = function02;
        this.ad = abstractAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoDetailAdHelper this$0 = this.helper;
        FrameLayout adContainer = this.adContainer;
        VideoPlayItem item = this.item;
        Function0 onShow = this.onShow;
        Function0 onHide = this.onHide;
        AbstractAd ad2 = this.ad;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Binding runs first, so onStopVideo is reached only if bindItemAd returns normally; an
        // exception from bindItemAd propagates and the stop is skipped.
        this$0.bindItemAd(adContainer, item, onShow, onHide);
        try {
            // If ad is null, this call throws NullPointerException, which the catch below swallows
            // as well.
            ad2.onStopVideo();
        } catch (Throwable th) {
            // failures while stopping the ad video are ignored
        }
    }
}
