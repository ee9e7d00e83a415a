/*
 * Reacts to three LiveData streams on the collection detail screen, with type picking the handler:
 * storing the collected parent id, opening the VIP payment dialog for a goods list, or applying
 * the result of a collect request. Each instance handles one stream, so its type must match what
 * that stream emits. Every branch casts obj without checking it.
 */
package com.jz.jzdj.ui.activity.collection;

import androidx.lifecycle.Observer;

import app.log.PageSourceManager;

import com.jz.jzdj.data.response.member.VipGoodsListBean;
import com.jz.jzdj.databinding.ActivityVideoCollectionDetailsBinding;
import com.jz.jzdj.log.ActionLogger;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog;
import com.jz.xydj.R;
import com.lib.common.util.Toaster;

import kotlin.Pair;

import kotlinx.coroutines.Job;

public final class VideoCollectionPayObserver implements Observer {

    /** Selects the handler: 0 collected parent, 1 vip goods, any other value collect result. */
    public final int type;

    public final VideoCollectionDetailsActivity activity;

    /**
     * The arguments come as activity first, then type, the same order the other observers here
     * use.
     */
    public VideoCollectionPayObserver(VideoCollectionDetailsActivity videoCollectionDetailsActivity, int type) {
        this.type = type;
        this.activity = videoCollectionDetailsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                VideoCollectionDetailsActivity videoCollectionDetailsActivity = this.activity;
                // Only the pair's second element is used. It must be a Number, and intValue
                // truncates any fractional or out-of-range value.
                Pair pair = (Pair) obj;
                videoCollectionDetailsActivity.collectedParentId = ((Number) pair.getSecond()).intValue();
                return;
            case 1:
                VideoCollectionDetailsActivity videoCollectionDetailsActivity2 = this.activity;
                VipGoodsListBean vipGoodsListBean = (VipGoodsListBean) obj;
                Job payDialogJob = videoCollectionDetailsActivity2.payDialogJob;
                if (payDialogJob != null) {
                    payDialogJob.cancel(null);
                }
                // The flag is set before the dialog is built and shown, so code that reads it sees
                // true while the dialog is still being set up.
                videoCollectionDetailsActivity2.isPayDialogShown = true;
                NewVipRechargeDialog newVipRechargeDialog = new NewVipRechargeDialog(videoCollectionDetailsActivity2);
                // The pay listener receives both the activity and this dialog instance, so its
                // callback can act on exactly the dialog being shown.
                newVipRechargeDialog.payListener = new VideoCollectionDetailsActivity$showVipPayDialog$1(videoCollectionDetailsActivity2, newVipRechargeDialog);
                String pageSourceOrDefault = PageSourceManager.getPageSourceOrDefault("");
                VideoCollectionDetailsActivity$showVipPayDialog$2 videoCollectionDetailsActivity$showVipPayDialog$2 = new VideoCollectionDetailsActivity$showVipPayDialog$2(videoCollectionDetailsActivity2);
                // The show event is reported before show2 runs, so it is logged even if showing
                // the dialog then fails.
                ActionLogger.reportAction("pop_pay_page_show", pageSourceOrDefault, ActionType.EVENT_TYPE_SHOW, videoCollectionDetailsActivity$showVipPayDialog$2);
                newVipRechargeDialog.show2(vipGoodsListBean, false);
                return;
            default:
                VideoCollectionDetailsActivity videoCollectionDetailsActivity3 = this.activity;
                Pair pair2 = (Pair) obj;
                // When first is true, a toast is shown and second decides between finishing the
                // activity (true) and showing the collected icon with the tip hidden (false). When
                // first is false, the default icon and the visible tip are restored.
                if (((Boolean) pair2.getFirst()).booleanValue()) {
                    Toaster.show(false, 17, null, new VideoCollectionDetailsActivity$initObserver$10$1(videoCollectionDetailsActivity3));
                    if (((Boolean) pair2.getSecond()).booleanValue()) {
                        videoCollectionDetailsActivity3.finish();
                        return;
                    } else {
                        ((ActivityVideoCollectionDetailsBinding) videoCollectionDetailsActivity3.getBinding()).collectIcon.setImageResource(R.mipmap.icon_collect_collected);
                        ((ActivityVideoCollectionDetailsBinding) videoCollectionDetailsActivity3.getBinding()).collectTip.setVisibility(8);
                        return;
                    }
                }
                ((ActivityVideoCollectionDetailsBinding) videoCollectionDetailsActivity3.getBinding()).collectIcon.setImageResource(R.mipmap.icon_collect_default);
                ((ActivityVideoCollectionDetailsBinding) videoCollectionDetailsActivity3.getBinding()).collectTip.setVisibility(0);
                return;
        }
    }
}
