/*
 * Handles three LiveData streams on the collection detail screen, chosen by type: the user's paid
 * status, the result of a VIP order query, and the collect state. The paid status toggles the buy
 * button and the ads. A successful order clears the pending order and refreshes VIP info. The
 * collect state switches the icon and the tip.
 */
package com.jz.jzdj.ui.activity.collection;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.helper.CommonUtils;
import app.security.AppUtils;

import com.jz.jzdj.app.presenter.JumpAdPresenter;
import com.jz.jzdj.data.response.member.VipOrderStatus;
import com.jz.jzdj.databinding.ActivityVideoCollectionDetailsBinding;
import com.jz.xydj.R;
import com.lib.common.ext.CommExtKt;

import kotlinx.coroutines.Job;

public final class VideoCollectionStatusObserver implements Observer {

    /** Selects the handler: 0 pay state, 1 order status, any other value collect state. */
    public final int type;

    public final VideoCollectionDetailsActivity activity;

    public VideoCollectionStatusObserver(VideoCollectionDetailsActivity videoCollectionDetailsActivity, int type) {
        this.type = type;
        this.activity = videoCollectionDetailsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                VideoCollectionDetailsActivity videoCollectionDetailsActivity = this.activity;
                Boolean bool = (Boolean) obj;
                // The buy button is visible only while bool is false. A null value would throw on
                // unboxing here.
                CommonUtils.setVisible(((ActivityVideoCollectionDetailsBinding) videoCollectionDetailsActivity.getBinding()).buyBtn, !bool.booleanValue());
                // When paid, both ad jobs are cancelled so no further ad work continues. When
                // unpaid, the bottom ad is shown unless JumpAdPresenter.isJumpCollectionFeed is
                // set.
                if (bool.booleanValue()) {
                    Job adJob = videoCollectionDetailsActivity.adJob;
                    if (adJob != null) {
                        adJob.cancel(null);
                    }
                    Job adTimerJob = videoCollectionDetailsActivity.adTimerJob;
                    if (adTimerJob != null) {
                        adTimerJob.cancel(null);
                    }
                } else if (!JumpAdPresenter.isJumpCollectionFeed) {
                    videoCollectionDetailsActivity.showBottomAd();
                }
                return;
            case 1:
                VideoCollectionDetailsActivity videoCollectionDetailsActivity2 = this.activity;
                VipOrderStatus vipOrderStatus = (VipOrderStatus) obj;
                // On success, pendingOrderId is reset to an empty string so it no longer holds the
                // finished order's id, and then VIP info is reloaded.
                if (vipOrderStatus.isSuccess()) {
                    videoCollectionDetailsActivity2.pendingOrderId = "";
                    videoCollectionDetailsActivity2.getViewModel().refreshVipInfo();
                    return;
                } else if (videoCollectionDetailsActivity2.orderQueryCount == 0) {
                    return;
                } else {
                    // EmptyCoroutineContext adds nothing to the scope's own context, and
                    // CoroutineStart.DEFAULT schedules the block right away.
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(videoCollectionDetailsActivity2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VideoCollectionDetailsActivity$initObserver$4$1(videoCollectionDetailsActivity2, null));
                    return;
                }
            default:
                VideoCollectionDetailsActivity videoCollectionDetailsActivity3 = this.activity;
                Boolean bool2 = (Boolean) obj;
                // true shows the not-collected icon with the tip visible, plus a cancel toast at
                // the top of the screen (gravity 48) offset by 54 dp. false shows the collected
                // icon and hides the tip.
                if (bool2.booleanValue()) {
                    ((ActivityVideoCollectionDetailsBinding) videoCollectionDetailsActivity3.getBinding()).collectIcon.setImageResource(R.mipmap.icon_collect_default);
                    ((ActivityVideoCollectionDetailsBinding) videoCollectionDetailsActivity3.getBinding()).collectTip.setVisibility(0);
                    CommExtKt.showToast("取消收藏成功", R.mipmap.ic_cancel_collection_collect, 48, AppUtils.dpToPxInt(54));
                    return;
                }
                ((ActivityVideoCollectionDetailsBinding) videoCollectionDetailsActivity3.getBinding()).collectIcon.setImageResource(R.mipmap.icon_collect_collected);
                ((ActivityVideoCollectionDetailsBinding) videoCollectionDetailsActivity3.getBinding()).collectTip.setVisibility(8);
                return;
        }
    }
}
