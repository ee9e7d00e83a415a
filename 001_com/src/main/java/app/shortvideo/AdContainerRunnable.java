/*
 * Captures the arguments for VideoDetailAdHelper.loadAd and makes that call when run() executes,
 * on whichever thread runs it.
 */
package app.shortvideo;

import android.view.ViewGroup;

import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AdContainerRunnable implements Runnable {

    public final VideoDetailAdHelper helper;

    public final ViewGroup adContainer;

    public final Function2 callback;

    public final Function0 onShow;

    public final Function0 onHide;

    /**
     * The parameter order differs from the field order: the container comes first, the two
     * show/hide functions next and the two-argument callback last.
     */
    public AdContainerRunnable(ViewGroup viewGroup, VideoDetailAdHelper videoDetailAdHelper, Function0 function0, Function0 function02, Function2 function2) {
        this.helper = videoDetailAdHelper;
        this.adContainer = viewGroup;
        this.callback = function2;
        this.onShow = function0;
        this.onHide = function02;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoDetailAdHelper this$0 = this.helper;
        ViewGroup adContainer = this.adContainer;
        Function2 callback = this.callback;
        Function0 onShow = this.onShow;
        Function0 onHide = this.onHide;
        // Only the helper and the container are null-checked; the three callbacks reach loadAd
        // unchanged, whether null or not.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(adContainer, "$adContainer");
        this$0.loadAd(adContainer, callback, onShow, onHide);
    }
}
