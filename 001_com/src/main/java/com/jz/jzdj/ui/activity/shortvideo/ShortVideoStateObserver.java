/*
 * Reacts to several LiveData sources of the short-video detail screen, with the kind given at
 * construction choosing the branch and the type the value is cast to. Kind 0 refreshes the
 * recommendation title and manages the type-100 item at the end of the play list, kind 1 shows the
 * delivery tip on resume, and kind 2 shows or hides the VIP price labels and updates the lock
 * dialog. Any other kind either asks the view model for its notice when notifications are off or
 * shows the follow tip.
 */
package com.jz.jzdj.ui.activity.shortvideo;

import com.blankj.utilcode.util.NotificationUtils;

import app.helper.CommonUtils;
import app.shortvideo.VideoPlayItem;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.jzdj.app.presenter.DeliveryUserPresent;
import com.jz.jzdj.app.util.FollowActionUtil;
import com.jz.jzdj.data.response.RecommendVipBean;
import com.jz.jzdj.data.response.member.VipGoodsBean;
import com.jz.jzdj.ui.dialog.videoLock.VideoLockWithVipDialog;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ShortVideoStateObserver implements Observer {
    public final int kind;
    public final ShortVideoActivity2 activity;

    public ShortVideoStateObserver(ShortVideoActivity2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        String vipPrice = "";
        ShortVideoActivity2 shortVideoActivity2 = this.activity;
        int i = this.kind;
        ShortVideoActivity2 activity = shortVideoActivity2;
        boolean z = false;
        switch (i) {
            case 0:
                activity.updateRecommendPopTitle();
                if (!activity.playItemList.isEmpty()) {
                    VideoPlayItem lastItem = CollectionsKt.lastOrNull(activity.playItemList);
                    // This flag is true only when the list already ends with a type-100 item.
                    boolean z2 = lastItem != null && lastItem.getItemType() == 100;
                    List it = (List) value;
                    if (it == null || it.isEmpty()) {
                        z = true;
                    }
                    // An existing trailing item is removed only when the new list is null or
                    // empty; the removal is notified at the size after removal, which is the
                    // removed item's old index. Example: 10 items, remove the last, notify
                    // position 9.
                    if (z && z2) {
                        CollectionsKt.removeLast(activity.playItemList);
                        RecyclerView.Adapter adapter = activity.getDetailAdapter();
                        if (adapter != null) {
                            adapter.notifyItemRemoved(activity.playItemList.size());
                        }
                    }
                    // The type-100 item is appended whenever theaterId is not -1, and the
                    // insertion is notified at size - 1, its new index.
                    if (activity.theaterId != -1) {
                        activity.playItemList.add(new VideoPlayItem(null, "", 100));
                        RecyclerView.Adapter adapter2 = activity.getDetailAdapter();
                        if (adapter2 != null) {
                            adapter2.notifyItemInserted(activity.playItemList.size() - 1);
                        }
                    }
                }
                return;
            case 1:
                Boolean isResumed = (Boolean) value;
                // The tip is shown only for a true value and when the presenter allows it;
                // anything else returns at once.
                if (!isResumed.booleanValue() || !DeliveryUserPresent.INSTANCE.getCanShowTipDialog()) {
                    return;
                }
                activity.showDeliveryTipWhenResumed();
                return;
            case 2:
                RecommendVipBean recommendVipBean = (RecommendVipBean) value;
                VipGoodsBean item = recommendVipBean.getItem();
                if (item != null) {
                    String price = item.getPrice();
                    if (price != null) {
                        vipPrice = price;
                    }
                }
                // lockFrom is set even when the price is empty, so hiding the labels also clears
                // any older price kept on the activity.
                activity.lockFrom = vipPrice;
                if (vipPrice.length() > 0) {
                    z = true;
                }
                // Both price labels get the same text, and the lock dialog, when present, gets the
                // price as its tag before onLockDismiss is called.
                if (z) {
                    CommonUtils.setViewVisible(activity.getBinding().tvVipPrice, true);
                    CommonUtils.setViewVisible(activity.getBinding().tvScrollVipPrice, true);
                    activity.getBinding().tvVipPrice.setText("最低" + activity.lockFrom + " 起");
                    activity.getBinding().tvScrollVipPrice.setText("最低" + activity.lockFrom + " 起");
                    VideoLockWithVipDialog videoLockWithVipDialog = activity.getLockDialog();
                    if (videoLockWithVipDialog != null) {
                        videoLockWithVipDialog.setLockTag(String.valueOf(activity.lockFrom));
                    }
                    VideoLockWithVipDialog videoLockWithVipDialog2 = activity.getLockDialog();
                    if (videoLockWithVipDialog2 != null) {
                        videoLockWithVipDialog2.onLockDismiss();
                    }
                } else {
                    CommonUtils.setViewVisible(activity.getBinding().tvVipPrice, false);
                    CommonUtils.setViewVisible(activity.getBinding().tvScrollVipPrice, false);
                }
                return;
            default:
                // With notifications disabled the view model's notice is shown instead, and the
                // follow tip is skipped.
                if (!NotificationUtils.areNotificationsEnabled()) {
                    activity.getViewModel().showNotice();
                    return;
                }
                FollowActionUtil.INSTANCE.showFollowTip(true);
                return;
        }
    }
}
