/*
 * Reacts to three streams of updates for the short-video screen with one observer class, whose
 * behaviour is fixed at construction by type. A refresh signal swaps play URLs in the activity's
 * play list and restarts a stopped player unless the current position is the last item. A
 * behavior-task result is deferred to a coroutine that runs only while the activity is resumed. A
 * VIP order result either closes the recharge dialog and reloads VIP status, or starts a retry
 * countdown. Every branch reads and writes the activity's fields directly.
 */
package com.jz.jzdj.ui.activity.shortvideo;

import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData;
import com.jz.jzdj.data.response.member.VipOrderStatus;
import com.ss.ttvideoengine.TTVideoEngine;

import kotlin.jvm.internal.Intrinsics;

import app.shortvideo.PlaybackUtils;

/**
 * A single observer serves three sources, chosen by type. 0 handles play-URL refresh, 1 handles a
 * behavior-task result, and any other value handles VIP order status. The cast of value must match
 * the source.
 */
public final class ShortVideoActivityObserver implements Observer {
    public final int type;

    public final ShortVideoActivity2 activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch(type) {
            case 0 -> {
                ShortVideoActivity2 activity1 = this.activity;
                Boolean refresh = (Boolean) value;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                // areEqual also covers a null value, so only an explicit TRUE proceeds; false or
                // null does nothing.
                if (Intrinsics.areEqual(refresh, Boolean.TRUE))  {
                    // The log and the player check run only when replacePlayUrls returns true;
                    // otherwise the update ends here.
                    if (activity1.getViewModel().replacePlayUrls(activity1.playItemList)) {
                        PlaybackUtils.logExpiry("\u68c0\u6d4b\u5230\u5237\u65b0\u94fe\u63a5\uff0c\u66ff\u6362\u64ad\u653e\u5217\u8868\u94fe\u63a5");
                        boolean isStopped;
                        // A null player counts as not stopped, so no resume is attempted before a
                        // player exists.
                        if (activity1.player != null && activity1.player.getPlaybackState() == TTVideoEngine.PLAYBACK_STATE_STOPPED) {
                            isStopped = true;
                        } else {
                            isStopped = false;
                        }
                        if (isStopped) {
                            PlaybackUtils.logExpiry("\u5982\u679c\u5f53\u524d\u4e0d\u662f\u6700\u540e\u4e00\u4e2aitem\uff0c\u89e6\u53d1\u66f4\u65b0\u5e76\u4e14\u7ee7\u7eed\u64ad\u653e");
                            // With 5 items, positions 0 to 3 resume playback, while position 4,
                            // the last, stays stopped.
                            if (activity1.currentPosition != activity1.playItemList.size() - 1) {
                                activity1.resumePlayer();
                            }
                        }
                    }
                }
            }
            case 1 -> {
                ShortVideoActivity2 activity1 = this.activity;
                BehaviorTaskResultData result = (BehaviorTaskResultData) value;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                // launchWhenResumed holds the work until the activity is resumed, so a result that
                // arrives while it is in the background is handled when it returns to the
                // foreground.
                LifecycleOwnerKt.getLifecycleScope(activity1)
                        .launchWhenResumed(new BehaviorTaskObserver(result, activity1));
            }
            default -> {
                ShortVideoActivity2 activity1 = this.activity;
                VipOrderStatus vipOrderStatus = (VipOrderStatus) value;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                if (vipOrderStatus.isSuccess()) {
                    if (activity1.vipRechargeDialog != null && activity1.vipRechargeDialog.isShowing()) {
                        AppCompatDialog appCompatDialog = activity1.vipRechargeDialog;
                        if (appCompatDialog != null) {
                            appCompatDialog.dismiss();
                        }
                    }
                    // After a successful order, orderId is cleared to an empty string and VIP
                    // status is requested again from the view model.
                    activity1.orderId = "";
                    activity1.getViewModel().loadVipStatus();
                } else if (activity1.retryCount != 0) {
                    // A failed status with retryCount at zero does nothing. Any other count,
                    // including a negative one, starts RetryCountdown in the lifecycle scope,
                    // which is cancelled when the activity is destroyed.
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity1), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RetryCountdown(activity1));
                }
            }
        }
    }

    /**
     * The parameter order is activity then type, the reverse of the order in which the fields are
     * assigned.
     */
    public ShortVideoActivityObserver(ShortVideoActivity2 activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
