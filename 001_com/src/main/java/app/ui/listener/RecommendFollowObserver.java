/*
 * Handles follow-related live data for one RecommendVideoBean with the same two actions as
 * RecommendActionObserver, but assigned to the opposite modes. Mode 0 sets the follow button's
 * enable flag back to true. Any other mode posts a FollowChangeEvent with false for the video's
 * parent id, tagged with source 3. The value is cast to String and not used.
 */
package app.ui.listener;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Observer;

import com.jz.jzdj.data.response.FollowVO;
import com.jz.jzdj.data.response.RecommendVideoBean;

import app.event.FollowChangeEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 re-enables the follow button of the video, any other mode posts an unfollow event for it.
 */
public final class RecommendFollowObserver implements Observer {

    public RecommendFollowObserver(int mode, RecommendVideoBean item) {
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
                FollowVO followVO = it.getFollowVO();
                // A missing FollowVO or enable flag makes this step do nothing.
                if (followVO != null) {
                    ObservableBoolean enable = followVO.getEnable();
                    if (enable != null) {
                        enable.set(true);
                    }
                }
                break;
            }
            default: {
                RecommendVideoBean it = bean;

                String d = (String) value;
                Intrinsics.checkNotNullParameter(it, "$this_apply");

                FollowChangeEvent event = new FollowChangeEvent(it.getParent_id(), false);
                event.setSource(3);
                org.greenrobot.eventbus.EventBus.getDefault().post(event);
            }
        }
    }
}
