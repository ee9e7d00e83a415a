/*
 * Observes two live data sources for the hot video list fragment, and type chooses between them.
 * Type 0 reacts to a play-URL refresh signal: it replaces the URLs in the fragment's feed items
 * and resumes the player, but only when an engine exists and reports playback state 0. Any other
 * type passes a behavior task result to a coroutine that runs only while the fragment is resumed.
 */
package com.jz.jzdj.ui.fragment;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.shortvideo.PlaybackUtils;

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData;
import com.jz.jzdj.ui.viewmodel.HotVideoListViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class HotVideoListObserver implements Observer {
    public final int type;
    public final HotVideoListFragment fragment;

    public HotVideoListObserver(HotVideoListFragment hotVideoListFragment, int i) {
        this.type = i;
        this.fragment = hotVideoListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                HotVideoListFragment hotVideoListFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int i = HotVideoListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(hotVideoListFragment, "this$0");
                // areEqual accepts null, so a null value and false both do nothing.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    PlaybackUtils.logExpiry("检测到刷新链接，替换播放列表链接");
                    // The player is touched only when refreshPlayUrls returns true; a false result
                    // leaves playback as it is.
                    if (((HotVideoListViewModel) hotVideoListFragment.getViewModel()).refreshPlayUrls(hotVideoListFragment.feedItems)) {
                        PlaybackUtils.logExpiry("触发更新并且继续播放");
                        // A missing engine, or any state other than 0, returns without resuming.
                        if ((hotVideoListFragment.engine == null || hotVideoListFragment.engine.getPlaybackState() != 0)) {
                            return;
                        }
                        hotVideoListFragment.resumePlayer();
                        return;
                    }
                    return;
                }
                return;
            default:
                HotVideoListFragment hotVideoListFragment2 = this.fragment;
                BehaviorTaskResultData behaviorTaskResultData = (BehaviorTaskResultData) obj;
                int i2 = HotVideoListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(hotVideoListFragment2, "this$0");
                // launchWhenResumed holds the work until the fragment's lifecycle reaches the
                // resumed state and suspends it whenever it leaves that state.
                LifecycleOwnerKt.getLifecycleScope(hotVideoListFragment2).launchWhenResumed(new HotVideoListFragment$initObserver$6$1(behaviorTaskResultData, hotVideoListFragment2, null));
                return;
        }
    }
}
