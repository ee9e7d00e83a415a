/*
 * Holds the arguments for VideoDetailAdHelper.bindItemAd and makes that call when run() executes,
 * binding the play item's ad into the frame container with the show and hide callbacks.
 */
package app.shortvideo;

import android.widget.FrameLayout;

import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VideoAdShowRunnable implements Runnable {

    public final VideoDetailAdHelper helper;

    public final FrameLayout adContainer;

    public final VideoPlayItem item;

    public final Function0 onShow;

    public final Function0 onHide;

    public VideoAdShowRunnable(VideoDetailAdHelper videoDetailAdHelper, FrameLayout frameLayout, VideoPlayItem videoPlayItem, Function0 function0, Function0 function02) {
        this.helper = videoDetailAdHelper;
        this.adContainer = frameLayout;
        this.item = videoPlayItem;
        this.onShow = function0;
        this.onHide = function02;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoDetailAdHelper this$0 = this.helper;
        FrameLayout adContainer = this.adContainer;
        VideoPlayItem item = this.item;
        Function0 onShow = this.onShow;
        Function0 onHide = this.onHide;
        // Only the helper is null-checked; a null container, item or callback is passed to
        // bindItemAd unchanged.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.bindItemAd(adContainer, item, onShow, onHide);
    }
}
