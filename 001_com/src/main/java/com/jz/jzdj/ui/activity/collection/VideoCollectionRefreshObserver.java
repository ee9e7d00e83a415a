/*
 * Handles two LiveData streams on the collection detail screen, chosen by type: a behavior task
 * result, or a signal that play links have been refreshed. For the refresh signal, it swaps the
 * new URLs into the playlist for the current item. Playback is restarted only when the engine has
 * stopped.
 */
package com.jz.jzdj.ui.activity.collection;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.shortvideo.PlaybackUtils;

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData;
import com.jz.jzdj.ui.activity.collection.model.VideoCollectionDetailsViewModel;
import com.ss.ttvideoengine.TTVideoEngine;

public final class VideoCollectionRefreshObserver implements Observer {

    /** Selects the handler: 0 behavior task result, any other value play url refresh. */
    public final int type;

    public final VideoCollectionDetailsActivity activity;

    public VideoCollectionRefreshObserver(VideoCollectionDetailsActivity videoCollectionDetailsActivity, int type) {
        this.type = type;
        this.activity = videoCollectionDetailsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                VideoCollectionDetailsActivity videoCollectionDetailsActivity = this.activity;
                BehaviorTaskResultData behaviorTaskResultData = (BehaviorTaskResultData) obj;
                // launchWhenResumed holds the work until the activity is resumed. A result that
                // arrives while the screen is in the background is handled once the user returns.
                LifecycleOwnerKt.getLifecycleScope(videoCollectionDetailsActivity).launchWhenResumed(new VideoCollectionDetailsActivity$initObserver$12$1(behaviorTaskResultData, videoCollectionDetailsActivity, null));
                return;
            default:
                VideoCollectionDetailsActivity videoCollectionDetailsActivity2 = this.activity;
                Boolean bool = (Boolean) obj;
                // Boolean.TRUE.equals treats null the same as false, so a null value does nothing
                // instead of throwing on unboxing.
                if (Boolean.TRUE.equals(bool)) {
                    PlaybackUtils.logExpiry("检测到刷新链接，替换播放列表链接");
                    // The player is touched only when replacePlayUrls returns true. Otherwise the
                    // refresh is logged but playback is left alone.
                    if (((VideoCollectionDetailsViewModel) videoCollectionDetailsActivity2.getViewModel()).replacePlayUrls(videoCollectionDetailsActivity2.currentItem)) {
                        PlaybackUtils.logExpiry("触发更新并且继续播放");
                        TTVideoEngine tTVideoEngine = videoCollectionDetailsActivity2.videoEngine;
                        // Playback state 0 means the engine is stopped, so restart it
                        if (tTVideoEngine != null && tTVideoEngine.getPlaybackState() == 0) {
                            videoCollectionDetailsActivity2.startPlay();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
