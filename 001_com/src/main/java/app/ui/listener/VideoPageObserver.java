/*
 * Handles paging and scroll-to-top signals for VideoFragment. Mode 0 gets a Pair after a page
 * load. It resets the current position, the first-page flag and the ad counters used by
 * VideoFragmentDataObserver, then closes the refresh layout. Any other mode, on true, resets the
 * same counters, jumps the list to the top and starts a refresh.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.jz.jzdj.databinding.FragmentVideoBinding;
import com.jz.jzdj.ui.fragment.VideoFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 finishes a page load of the video list, any other mode scrolls back to the top and refreshes.
 */
public final class VideoPageObserver implements Observer {

    public VideoPageObserver(VideoFragment it, int number) {
        this.mode = number;
        this.fragment = it;
    }
    public final int mode;
    public final VideoFragment fragment;
    @Override
    public final void onChanged(Object arg0) {
        switch(mode){
            case 0:{
                VideoFragment it2 = fragment;
                Pair page = (Pair) arg0;
                Intrinsics.checkNotNullParameter(it2, "this$0");
                it2.currentPosition = -1;
                it2.firstPageInit = true;
                it2.pendingIndex = 0;
                it2.barrageHandle = 0;
                // When the pair's first value is true, finish also receives its second value.
                // Otherwise only the refresh is finished. Both calls pass true as their first
                // argument.
                if (((Boolean) page.getFirst()).booleanValue()) {
                    ((FragmentVideoBinding) it2.getBinding()).refreshLayout.finish(true, (Boolean) page.getSecond());
                } else {
                    ((FragmentVideoBinding) it2.getBinding()).refreshLayout.finishRefresh(true);
                }
                break;

            }
            default: {
                VideoFragment it2 = fragment;

                Boolean shouldTrigger = (Boolean) arg0;
                Intrinsics.checkNotNullParameter(it2, "this$0");
                Intrinsics.checkNotNullExpressionValue(shouldTrigger, "it");
                // A false value does nothing. On true, the counters are zeroed before the scroll
                // and before the refresh starts.
                if (shouldTrigger.booleanValue()) {
                    it2.pendingIndex = 0;
                    it2.barrageHandle = 0;
                    ((FragmentVideoBinding) it2.getBinding()).recyclerView.scrollToPosition(0);
                    ((FragmentVideoBinding) it2.getBinding()).refreshLayout.autoRefresh();
                }
            }

        }
    }
}
