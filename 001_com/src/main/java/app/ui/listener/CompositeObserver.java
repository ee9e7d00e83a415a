/*
 * Reacts to live data changes in one of two ways, chosen by the mode set at construction; first
 * and second hold the objects each branch casts to. Mode 0 treats first as a recommended video and
 * second as the video fragment, posts a follow change on EventBus, then picks the after-follow
 * step. Any other mode treats first as a ProtectedUnPeekLiveDataV3 and second as the target
 * observer, and passes each value through or drops it based on three flags of that live data.
 */
package app.ui.listener;

import com.blankj.utilcode.util.NotificationUtils;

import androidx.lifecycle.Observer;

import com.jz.jzdj.app.util.FollowActionUtil;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.ui.fragment.VideoFragment;
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel;
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveDataV3;

import app.event.FollowChangeEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 posts a follow event for the video and hands over the follow result,
 * any other mode forwards values of an unpeek live data to the wrapped observer.
 */
public final class CompositeObserver implements Observer {


    public CompositeObserver(int it, Object item, Object item2) {
        this.mode = it;
        this.first = item;
        this.second = item2;
    }

    public final int mode;
    public final Object first;
    public final Object second;
    @Override
    public final void onChanged(Object it1) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                RecommendVideoBean it = (RecommendVideoBean) first;

                VideoFragment parents = (VideoFragment) second;
                String consume = (String) it1;

                Intrinsics.checkNotNullParameter(it, "$this_apply");
                Intrinsics.checkNotNullParameter(parents, "this$0");
                // The event is keyed by the video's parent id with true, and source 3 is set
                // before posting. The incoming string is not read.
                FollowChangeEvent event = new FollowChangeEvent(it.getParent_id(), true);
                event.setSource(3);
                org.greenrobot.eventbus.EventBus.getDefault().post(event);
                // When notifications are off, the view model runs afterFollow. Otherwise
                // FollowActionUtil is told the follow happened.
                if (!NotificationUtils.areNotificationsEnabled()) {
                    ((RecommendVideoListViewModel) parents.getViewModel()).afterFollow();
                    break;
                } else {
                    FollowActionUtil.notifyFollowed(true);
                    break;
                }
            default:
                ProtectedUnPeekLiveDataV3 unobserve = (ProtectedUnPeekLiveDataV3) first;
                Observer observe = (Observer) second;
                // When a is set, the value is dropped, b becomes true, c becomes false and a is
                // cleared. While b is still false, the value is delivered and b and c both become
                // true. After that, values pass only while c is true. So after a drop, later
                // values are held back until c is set somewhere else.
                if (unobserve.a) {
                    unobserve.b = true;
                    unobserve.c = false;
                    unobserve.a = false;
                } else if (!unobserve.b) {
                    unobserve.b = true;
                    unobserve.c = true;
                    observe.onChanged(it1);
                } else if (unobserve.c) {
                    observe.onChanged(it1);
                }
        }
    }
}
