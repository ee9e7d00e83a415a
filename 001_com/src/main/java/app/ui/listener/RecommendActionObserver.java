/*
 * Reacts to follow-related live data for one RecommendVideoBean. Mode 0 posts a FollowChangeEvent
 * with false for the video's parent id, tagged with source 5, on the default EventBus. Any other
 * mode sets the follow button's enable flag back to true. The received value is cast to String and
 * otherwise ignored.
 */
package app.ui.listener;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Observer;

import com.jz.jzdj.data.response.FollowVO;
import com.jz.jzdj.data.response.RecommendVideoBean;

import app.event.FollowChangeEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 posts an unfollow event for the video, any other mode re-enables its follow button.
 */
public final class RecommendActionObserver implements Observer {

    public RecommendActionObserver(int mode, RecommendVideoBean item) {
        this.mode = mode;
        this.bean = item;
    }

    public final int mode;

    public final RecommendVideoBean bean;
    @Override
    public final void onChanged(Object value) {
        switch (mode){
            case 0:{
                RecommendVideoBean it = bean;
                String d = (String) value;
                Intrinsics.checkNotNullParameter(it, "$this_apply");
                FollowChangeEvent event = new FollowChangeEvent(it.getParent_id(), false);
                event.setSource(5);
                org.greenrobot.eventbus.EventBus.getDefault().post(event);
            break;
            }
            default:{
                RecommendVideoBean it = bean;

                String d = (String) value;
                FollowVO followVO = it.getFollowVO();
                // Nothing happens when the bean has no FollowVO or the FollowVO has no enable
                // flag.
                if (followVO != null) {
                    ObservableBoolean enable = followVO.getEnable();
                    if (enable != null) {
                        enable.set(true);
                    }
                }
            }
        }
    }
}
