/*
 * Observes two signals for the video feed fragment, and type chooses between them. Type 0 ignores
 * the value and shows the empty status view with a retry action. Any other type treats a true
 * value as a left-swipe request. It takes the feed item at the current position, and when that
 * item is a VideoPlayItem of itemType 0 that carries a recommend video, it reports a slide-left
 * event and opens that video's play detail page.
 */
package com.jz.jzdj.ui.fragment;

import androidx.lifecycle.Observer;

import viewext.StatusViewHelper;

import app.shortvideo.VideoPlayItem;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.databinding.FragmentVideoBinding;
import com.jz.jzdj.log.ActionLogger;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.view.statusview.StatusView;

import kotlin.jvm.internal.Intrinsics;

public final class VideoFragmentObserver implements Observer {
    public final int type;
    public final VideoFragment fragment;

    public VideoFragmentObserver(VideoFragment videoFragment, int i) {
        this.type = i;
        this.fragment = videoFragment;
    }


    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Object obj;
        switch (this.type) {
            case 0:
                VideoFragment videoFragment = this.fragment;
                int i = VideoFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(videoFragment, "this$0");
                StatusView statusView = ((FragmentVideoBinding) videoFragment.getBinding()).statusView;
                // The incoming value is never read in this branch; any change shows the empty
                // state.
                statusView.showEmpty("暂无数据");
                StatusViewHelper.setRetryListener(statusView, new VideoFragment$initObserver$3$1$1(videoFragment));
                return;
            default:
                VideoFragment videoFragment2 = this.fragment;
                Boolean bool = (Boolean) value;
                int i2 = VideoFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(videoFragment2, "this$0");
                // A null flag throws here, and false leaves the feed untouched.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    BindingAdapter bindingAdapter = videoFragment2.adapter;
                    // A missing adapter or model list gives null. getOrNull also gives null when
                    // currentPosition is out of range, for example position 5 in a list of 3, so
                    // no index exception is thrown.
                    if (bindingAdapter == null || bindingAdapter.getModels() == null) {
                        obj = null;
                    } else {
                        obj = kotlin.collections.CollectionsKt.getOrNull(bindingAdapter.getModels(), videoFragment2.currentPosition);
                    }
                    // A model of any other type at that position counts as no item.
                    if (!(obj instanceof VideoPlayItem)) {
                        obj = null;
                    }
                    VideoPlayItem playItem = (VideoPlayItem) obj;
                    // Only itemType 0 with a non-null recommendVideo leads to a jump; every other
                    // case returns without action.
                    if (playItem != null && playItem.itemType == 0) {
                        VideoPlayItem videoPlayItem = playItem;
                        RecommendVideoBean recommendVideoBean = videoPlayItem.recommendVideo;
                        if (recommendVideoBean != null) {
                            VideoFragment$triggerLeftSwipeJump$1$1 videoFragment$triggerLeftSwipeJump$1$1 = new VideoFragment$triggerLeftSwipeJump$1$1(recommendVideoBean, videoFragment2);
                            ActionLogger.reportAction("page_preferred_theater-theater-slide_left", "", ActionType.EVENT_TYPE_ACTION, videoFragment$triggerLeftSwipeJump$1$1);
                            // parent_id becomes the theater to open, and 0 is passed where other
                            // jumps pass an episode number.
                            int parentId = recommendVideoBean.getParent_id();
                            String title = recommendVideoBean.getTitle();
                            String valueOf = String.valueOf(recommendVideoBean.getMaterial_id());
                            int i3 = ShortVideoActivity2.DEFAULT_INDEX;
                            ShortVideoActivity2.RouteHelper.jumpToPlayDetail(parentId, 25, title, valueOf, 0, 0, false, null, null, 496);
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
