/*
 * Reacts to LiveData updates for the short-video detail screen, with one observer class serving
 * several sources chosen by the kind passed at construction. For kind 0 it takes a loaded theater
 * detail, resets the VIP lock flag, ad configuration and draw-feed ad cache on the activity, and
 * rebuilds the play list. It then picks the starting episode from the server's last-watch record,
 * which the locally remembered episode number can override, and scrolls to it and starts playback.
 * Kind 1 only clears the activity's pending item, and any other kind shows the VIP recharge
 * dialog, building it on first use. Everything it reads and changes lives on the shared activity
 * instance.
 */
package com.jz.jzdj.ui.activity.shortvideo;

import androidx.lifecycle.Observer;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.ad.core.VideoDetailDrawFeedCacheHelper;
import com.jz.jzdj.app.config.ConfigPresenter;
import com.jz.jzdj.app.presenter.JumpAdPresenter;
import com.jz.jzdj.app.presenter.MODEL;
import com.jz.jzdj.app.vip.VipGiftsReceiver;
import com.jz.jzdj.app.vip.model.VipConfig;
import com.jz.jzdj.data.response.AdConfigBean;
import com.jz.jzdj.data.response.AdConfigBigBean;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.data.response.TheaterDetailItemBean;
import com.jz.jzdj.data.response.member.VipGoodsListBean;
import com.jz.jzdj.log.ActionLogger;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.ui.activity.shortvideo.ad.PlayPageFendeLinSkipHelper;
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog;
import com.lib.base_module.User;
import com.lib.common.ext.ToastExtKt;

import app.ad.RecommendAdHolder;
import app.log.PageSourceManager;
import app.common.LogUtilsKt;
import app.shortvideo.VideoPlayItem;
import app.player.LastVideoBeforeAdManager;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import login.FocusRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The kind field selects the branch of onChanged, and the value argument is cast to a different
 * type in each branch, so each instance has to observe a source whose values match its kind.
 */
public final class ShortVideoDetailObserver implements Observer {
    public final int kind;
    public final ShortVideoActivity2 activity;

    public ShortVideoDetailObserver(ShortVideoActivity2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int i = 0;
        switch (kind) {
            case 0:
                final ShortVideoActivity2 activity = this.activity;
                final TheaterDetailBean theaterDeatilBean = (TheaterDetailBean) value;
                // An empty episode list stops here before any activity state is touched; the toast
                // always shows, and the failed open is reported only when the screen was opened
                // from a link.
                if (theaterDeatilBean.getTheaters().isEmpty()) {
                    ToastExtKt.showToastWithDefaults("剧列表异常");
                    if (activity.isOpenedFromLink) {
                        ActionLogger.INSTANCE.reportAction("theater_open_state", "page_drama_detail", ActionType.EVENT_TYPE_ACTION, new ShortVideoActivity2InitObserver12Report(activity));
                    }
                    return;
                }
                // The lock flag is true only for a VIP-only theater viewed by a non-VIP user; the
                // jump-ad check further down reads this same value, so it has to be set first.
                if (theaterDeatilBean.is_vip_theater() && !User.INSTANCE.isVipUser()) {
                    activity.getViewModel().likeStateLiveData.setValue(true);
                } else {
                    activity.getViewModel().likeStateLiveData.setValue(false);
                }
                int id = theaterDeatilBean.getId();
                // Counts this theater for the one-day VIP gifts rule (the receiver's own count and limits).
                VipGiftsReceiver.INSTANCE.addTheater(id);
                activity.engineHelper = new LastVideoBeforeAdManager(MODEL.PLAYER_DETAIL);
                activity.theaterDetail = theaterDeatilBean;
                FocusRegistry.INSTANCE.setCurrentTag(String.valueOf(theaterDeatilBean.getId()));
                RecommendAdHolder recommendAdHolder = activity.recommendHolder;
                AdConfigBigBean adConfigBig = ConfigPresenter.INSTANCE.getAdConfig();
                // Ad configs are copied into the holder only once; after loaded is set, later
                // theater loads keep the configs picked the first time even if the global ad
                // config has changed since.
                if (adConfigBig != null && !recommendAdHolder.loaded) {
                    adConfigBig.getAdConfigBeanByTrigger(2);
                    recommendAdHolder.fendeLinConfig = adConfigBig.getAdConfigBeanByTrigger(12);
                    recommendAdHolder.lookAdConfig = adConfigBig.getAdConfigBeanByTrigger(13);
                    recommendAdHolder.feedAdConfig = adConfigBig.getAdConfigBeanByTrigger(18);
                    adConfigBig.getAdConfigBeanByTrigger(25);
                    recommendAdHolder.loaded = true;
                }
                AdConfigBean adConfigBean = recommendAdHolder.fendeLinConfig;
                activity.fendeLinConfig = adConfigBean;
                activity.codeId = adConfigBean != null ? adConfigBean.getAd_id() : null;
                // The old helper's items are cleared before it is replaced, so it holds nothing
                // once the new helper for this theater takes its place.
                VideoDetailDrawFeedCacheHelper videoDetailDrawFeedCacheHelper = activity.adCache;
                if (videoDetailDrawFeedCacheHelper != null) {
                    videoDetailDrawFeedCacheHelper.items.clear();
                }
                activity.adCache = new VideoDetailDrawFeedCacheHelper(activity.codeId, activity.fendeLinConfig, activity);
                // The lambda reads activity.theaterId each time it is called rather than copying
                // the current value, so the cache always sees the activity's latest theater id.
                activity.adCache.setTheaterIdProvider(() -> activity.theaterId);
                AdConfigBean adConfigBean2 = recommendAdHolder.lookAdConfig;
                if (adConfigBean2 != null) {
                    adConfigBean2.getAd_id();
                }
                AdConfigBean adConfigBean3 = recommendAdHolder.feedAdConfig;
                activity.feedAdConfig = adConfigBean3;
                if (adConfigBean3 != null) {
                    adConfigBean3.getAd_id();
                }
                // Ads are considered only when the VIP value is exactly FALSE; a null value, as
                // well as TRUE, skips both the bottom ad and the jump ad.
                if (Intrinsics.areEqual(User.INSTANCE.isVip().getValue(), Boolean.FALSE)) {
                    if (!JumpAdPresenter.INSTANCE.getDetailFeedAd()) {
                        activity.showBottomAd();
                    }
                    // The jump ad needs all three checks to pass, including the lock flag set
                    // above, so a VIP-only theater watched by a non-VIP user never triggers it
                    // from here.
                    if (!JumpAdPresenter.INSTANCE.getDetailFendeLin() && !PlayPageFendeLinSkipHelper.INSTANCE.getSkipDrawEnabled() && !Intrinsics.areEqual(activity.getViewModel().likeStateLiveData.getValue(), true)) {
                        activity.showJumpAd();
                    }
                }
                VideoDetailAdapter videoDetailAdapter = activity.getDetailAdapter();
                if (videoDetailAdapter != null) {
                    videoDetailAdapter.setTheater(theaterDeatilBean);
                }
                // The play list is rebuilt from scratch; theaterDetail was assigned above, so the
                // null check always passes and the new episodes are used.
                activity.playItemList.clear();
                activity.playItemList.addAll(activity.buildPlayItems(activity.theaterDetail != null ? theaterDeatilBean.getTheaters() : null));
                // Without a player the list is rebuilt but the adapter is not given the models and
                // no episode is started.
                if (activity.player == null) {
                    return;
                }
                BindingAdapter bindingAdapter = activity.getDetailAdapter();
                ArrayList<VideoPlayItem> arrayList = activity.playItemList;
                if (bindingAdapter != null) {
                    bindingAdapter.setModels(arrayList);
                }
                TheaterDetailBean theaterDetailBean = activity.theaterDetail;
                // The variable i holds the start index derived from the server record, with -1
                // meaning no match; localIndex stays -1 unless the local episode search below
                // finds one.
                int localIndex = -1;
                if (theaterDetailBean == null) {
                    i = -1;
                } else {
                    LogUtilsKt.logWarn("播放短剧 服务器ID:" + theaterDetailBean.getLatest_watch_theater_id() + " 进度:" + theaterDetailBean.getLatest_watch_second() + "完播:" + theaterDetailBean.getLatest_watch_is_complete(), "video_go_page");
                    int latest_watch_theater_id = theaterDetailBean.getLatest_watch_theater_id();
                    // A last-watch id of 0 gives i = -1, which the clamp at the end turns into
                    // index 0.
                    if (latest_watch_theater_id == 0) {
                        i = -1;
                    } else if (theaterDetailBean.getLatest_watch_is_complete() == 1) {
                        int lastTheaterId;
                        // last() throws on an empty list; the fallback of 0 can never equal the
                        // non-zero last-watch id at this point, so that case goes to the
                        // next-episode search.
                        try {
                            lastTheaterId = CollectionsKt.last(theaterDetailBean.getTheaters()).getId();
                        } catch (Exception e) {
                            e.printStackTrace();
                            lastTheaterId = 0;
                        }
                        if (latest_watch_theater_id == lastTheaterId) {
                            LogUtilsKt.logWarn("如果上一次的播放记录是最后一集完播，跳转到第一集从头开始播", "video_go_page");
                            activity.theaterNum = 0;
                            activity.pendingTaskId = 0;
                            // Zeroing the target id makes the resume check below fail, so no saved
                            // seconds are applied when restarting from the first episode.
                            latest_watch_theater_id = 0;
                            i = 0;
                        } else {
                            Iterator<TheaterDetailItemBean> it = theaterDetailBean.getTheaters().iterator();
                            int finishedIndex = 0;
                            while (true) {
                                if (!it.hasNext()) {
                                    finishedIndex = -1;
                                    break;
                                } else if (latest_watch_theater_id == it.next().getId()) {
                                    break;
                                } else {
                                    finishedIndex++;
                                }
                            }
                            // The next episode after the finished one becomes the target. If the
                            // finished id is not found, finishedIndex is -1, so the target is episode 0.
                            // Example: finished at index 2 of 5, so index 3's id is targeted.
                            if (finishedIndex + 1 < theaterDetailBean.getTheaters().size()) {
                                latest_watch_theater_id = theaterDetailBean.getTheaters().get(finishedIndex + 1).getId();
                            }
                            LogUtilsKt.logWarn("播放短剧 查找对应的剧ID:" + latest_watch_theater_id, "video_go_page");
                            // The target id is located in playItemList rather than getTheaters(),
                            // because scrolling and playback use playItemList positions; a missing
                            // id leaves i at -1.
                            ArrayList<VideoPlayItem> arrayList2 = activity.playItemList;
                            Iterator<VideoPlayItem> it2 = arrayList2.iterator();
                            int i6 = 0;
                            while (true) {
                                if (!it2.hasNext()) {
                                    i = -1;
                                    break;
                                }
                                VideoPlayItem next = it2.next();
                                TheaterDetailItemBean theaterDetailItemBean = next.getTheaterItem();
                                if (theaterDetailItemBean != null && latest_watch_theater_id == theaterDetailItemBean.getId()) {
                                    i = i6;
                                    break;
                                }
                                i6++;
                            }
                            activity.pendingTaskId = 0;
                            LogUtilsKt.logWarn("播放短剧 最后的短剧下标:" + i, "video_go_page");
                        }
                    } else {
                        // For an unfinished last watch the same episode is resumed, at its
                        // position in playItemList, or -1 when it is not there.
                        Iterator<VideoPlayItem> it3 = activity.playItemList.iterator();
                        int i7 = 0;
                        while (true) {
                            if (!it3.hasNext()) {
                                i7 = -1;
                                break;
                            }
                            VideoPlayItem next2 = it3.next();
                            TheaterDetailItemBean theaterDetailItemBean2 = next2.getTheaterItem();
                            if (theaterDetailItemBean2 != null && latest_watch_theater_id == theaterDetailItemBean2.getId()) {
                                break;
                            }
                            i7++;
                        }
                        activity.pendingTaskId = 0;
                        LogUtilsKt.logWarn("播放短剧 最后的短剧下标:" + i7, "video_go_page");
                        i = i7;
                    }
                    // Saved seconds are restored only when the target is the very episode the
                    // server recorded, i.e. it was not advanced because of completion; advancing
                    // leaves pendingTaskId at 0.
                    if (i >= 0 && latest_watch_theater_id == theaterDetailBean.getLatest_watch_theater_id()) {
                        LogUtilsKt.logWarn("播放短剧 没有因为完播而改变跳剧", "video_go_page");
                        activity.pendingTaskId = theaterDetailBean.getLatest_watch_second();
                    }
                    LogUtilsKt.logWarn("播放短剧 服务器第" + i + " 集:", "video_go_page");
                    LogUtilsKt.logWarn("播放短剧 本地查找之前theater_num第" + activity.theaterNum + "集:", "video_go_page");
                    // A positive local theaterNum can override the server choice; it is matched
                    // against each item's getNum() episode number, not its id.
                    if (activity.theaterNum > 0) {
                        Iterator<VideoPlayItem> it4 = activity.playItemList.iterator();
                        int i8 = 0;
                        while (true) {
                            if (!it4.hasNext()) {
                                break;
                            }
                            VideoPlayItem next3 = it4.next();
                            StringBuilder builder = new StringBuilder("查找中");
                            TheaterDetailItemBean theaterDetailItemBean3 = next3.getTheaterItem();
                            builder.append(theaterDetailItemBean3 != null ? Integer.valueOf(theaterDetailItemBean3.getNum()) : null);
                            builder.append("集:");
                            LogUtilsKt.logWarn(builder.toString(), "video_go_page");
                            TheaterDetailItemBean theaterDetailItemBean4 = next3.getTheaterItem();
                            if (theaterDetailItemBean4 != null && activity.theaterNum == theaterDetailItemBean4.getNum()) {
                                localIndex = i8;
                                break;
                            }
                            i8++;
                        }
                        LogUtilsKt.logWarn("播放短剧 本地剧集对应第" + localIndex + "集:", "video_go_page");
                        // With forceSwitch the local index always wins, even -1, starting at 0
                        // seconds; otherwise it wins only when at or past the server index,
                        // resuming at activity.duration. Example: server index 2 and local match 4
                        // give index 4 with duration as the start; local match 1 keeps index 2.
                        if (activity.forceSwitch) {
                            activity.pendingTaskId = 0;
                            i = localIndex;
                        } else if (localIndex >= i) {
                            activity.pendingTaskId = activity.duration;
                            i = localIndex;
                        }
                        StringBuilder n2 = new StringBuilder("播放短剧 本地剧集对时间");
                        n2.append(activity.duration);
                        n2.append("秒:");
                        LogUtilsKt.logWarn(n2.toString(), "video_go_page");
                    }
                }
                // Any remaining -1 falls back to the first item; the list is scrolled there before
                // the page is switched and played.
                int startPosition = i >= 0 ? i : 0;
                activity.getBinding().shortVideoRV.scrollToPosition(startPosition);
                activity.changePageAndPlay(startPosition);
                return;
            case 1:
                ShortVideoActivity2 activity2 = this.activity;
                // The value is ignored here; the update only drops the pending item.
                activity2.pendingItem = null;
                return;
            default:
                ShortVideoActivity2 activity3 = this.activity;
                VipGoodsListBean vipGoodsListBean = (VipGoodsListBean) value;
                // Cancelling the click timer and setting canClickOpenVip again lets the open-VIP
                // action be used once the goods list has arrived.
                Job job = activity3.vipClickTimer;
                if (job != null) {
                    job.cancel(null);
                }
                activity3.canClickOpenVip = true;
                // The dialog and its listener are created only on the first goods list; later
                // lists reuse the same dialog and just show it with the new goods.
                if (activity3.vipRechargeDialog == null) {
                    final NewVipRechargeDialog newVipRechargeDialog = new NewVipRechargeDialog(activity3);
                    newVipRechargeDialog.setListener(new VipPayDialogListener(activity3, newVipRechargeDialog));
                    activity3.vipRechargeDialog = newVipRechargeDialog;
                }
                String pageSource = PageSourceManager.getPageSourceOrDefault("");
                ActionLogger.INSTANCE.reportShow("pop_pay_page_show", pageSource, new VipPayShowLogger(activity3));
                NewVipRechargeDialog newVipRechargeDialog2 = activity3.vipRechargeDialog;
                if (newVipRechargeDialog2 != null) {
                    newVipRechargeDialog2.show2(vipGoodsListBean, false);
                    return;
                }
                return;
        }
    }
}
