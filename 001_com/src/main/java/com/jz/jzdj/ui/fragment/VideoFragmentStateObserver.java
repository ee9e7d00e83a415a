/*
 * Observes two signals for the video feed fragment, and type chooses between them. Type 0 receives
 * a pair whose first value tells which finish to apply. When it is true, the refresh layout's
 * finish is called with the second value; otherwise only load-more is finished. Any other type
 * passes a behavior task result to a coroutine that runs only while the fragment is resumed.
 */
package com.jz.jzdj.ui.fragment;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData;
import com.jz.jzdj.databinding.FragmentVideoBinding;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class VideoFragmentStateObserver implements Observer {
    public final int type;
    public final VideoFragment fragment;

    public VideoFragmentStateObserver(VideoFragment videoFragment, int i) {
        this.type = i;
        this.fragment = videoFragment;
    }


    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                VideoFragment videoFragment = this.fragment;
                // The first value is unboxed, so it must be a non-null Boolean; the second value
                // is passed on unchanged and may be null.
                Pair pair = (Pair) obj;
                int i = VideoFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(videoFragment, "this$0");
                if (((Boolean) pair.getFirst()).booleanValue()) {
                    ((FragmentVideoBinding) videoFragment.getBinding()).refreshLayout.finish(true, (Boolean) pair.getSecond());
                    return;
                } else {
                    ((FragmentVideoBinding) videoFragment.getBinding()).refreshLayout.finishLoadMore(true);
                    return;
                }
            default:
                VideoFragment videoFragment2 = this.fragment;
                BehaviorTaskResultData behaviorTaskResultData = (BehaviorTaskResultData) obj;
                int i2 = VideoFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(videoFragment2, "this$0");
                // launchWhenResumed holds the work until the fragment is resumed and suspends it
                // whenever the fragment leaves that state.
                LifecycleOwnerKt.getLifecycleScope(videoFragment2).launchWhenResumed(new VideoFragment$initObserver$10$1(behaviorTaskResultData, videoFragment2, null));
                return;
        }
    }
}
