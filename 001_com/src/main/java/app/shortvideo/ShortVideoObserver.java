/*
 * Handles LiveData values for ShortVideoActivity2 in three ways, with caseId choosing the branch.
 * Case 0 keeps the barrage controller in step with the player, resuming it at the current playback
 * time or pausing it. Case 1 takes a Boolean: false refreshes state and requests the bottom ad,
 * true closes the lock popup and moves playback to the episode after the unlocked count. Any other
 * id takes a Boolean and either opens AddFavDialog or shows a follow tip. Every branch reads and
 * writes fields of the same activity directly.
 */
package app.shortvideo;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.lock.LockPopup;
import app.popup.Popup;

import com.jz.jzdj.app.player.barrage.BarragePlayController;
import com.jz.jzdj.app.presenter.JumpAdPresenter;
import com.jz.jzdj.app.util.FollowActionUtil;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.data.response.TheaterDetailItemBean;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.dialog.AddFavDialog;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;
import com.ss.ttvideoengine.TTVideoEngine;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class ShortVideoObserver implements Observer {

    public final ShortVideoActivity2 activity;

    /**
     * 0 selects the playback/barrage sync, 1 the lock handling and any other value the
     * favorite/follow branch.
     */
    public final int caseId;

    public ShortVideoObserver(ShortVideoActivity2 shortVideoActivity2, int caseId) {
        this.caseId = caseId;
        this.activity = shortVideoActivity2;
    }

    @Override
    public final void onChanged(Object obj) {
        // This is the time passed to syncProgress if the player field reads null when it is read
        // again below.
        int currentTime = 0;
        switch (this.caseId) {
            case 0:
                ShortVideoActivity2 this$0 = this.activity;
                Unit unit = (Unit) obj;
                int initialState = ShortVideoActivity2.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                TTVideoEngine tTVideoEngine = this$0.player;
                Integer playbackState = tTVideoEngine != null ? Integer.valueOf(tTVideoEngine.getPlaybackState()) : null;
                // Nothing happens unless the activity is resumed. A playback state of 1 syncs the
                // barrage to the player's current time and then resumes it; a missing player or
                // any other state pauses the barrage.
                if (this$0.isResume()) {
                    if (playbackState == null || playbackState.intValue() != 1) {
                        this$0.barrageController.getClass();
                        BarragePlayController.pause();
                        return;
                    }
                    TTVideoEngine tTVideoEngine2 = this$0.player;
                    if (tTVideoEngine2 != null) {
                        currentTime = tTVideoEngine2.getCurrentPlaybackTime();
                    }
                    this$0.barrageController.getClass();
                    BarragePlayController.syncProgress(currentTime);
                    this$0.barrageController.getClass();
                    BarragePlayController.resume();
                    return;
                }
                return;
            case 1:
                ShortVideoActivity2 this$02 = this.activity;
                Boolean locked = (Boolean) obj;
                int initialState2 = ShortVideoActivity2.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // It is set to true again in the false branch below, so it ends up true exactly
                // when the value is false.
                this$02.needRefreshOnResume = !locked.booleanValue();
                MutableLiveData<Boolean> mutableLiveData = ((ShortVideoViewModel) this$02.getViewModel()).likeStateLiveData;
                TheaterDetailBean theaterDetailBean = this$02.theaterDetail;
                boolean flag = false;
                // likeStateLiveData receives true only for a VIP theater when the value is false;
                // missing theater details count as non-VIP and give false.
                if (theaterDetailBean != null ? theaterDetailBean.is_vip_theater() : false) {
                    if (!locked.booleanValue()) {
                        flag = true;
                    }
                }
                mutableLiveData.setValue(flag);
                if (!locked.booleanValue()) {
                    this$02.needRefreshOnResume = true;
                    if (this$02.theaterDetail != null) {
                        // pendingAdCheck is raised only when theater details are loaded and no ad
                        // item is present yet; this branch never clears it.
                        if (!this$02.hasAdItem()) {
                            this$02.pendingAdCheck = true;
                        }
                    }
                    // Both bottom-ad jobs are cancelled before showBottomAd, and no new ad is
                    // requested while JumpAdPresenter.jumpDetailFeed is set.
                    Job updateJob = this$02.bottomAdUpdateJob;
                    if (updateJob != null) {
                        updateJob.cancel(null);
                    }
                    Job adJob = this$02.bottomAdJob;
                    if (adJob != null) {
                        adJob.cancel(null);
                    }
                    if (!JumpAdPresenter.jumpDetailFeed) {
                        this$02.showBottomAd();
                    }
                } else {
                    // flag can only be false on this path, because the VIP expression above needs
                    // a false value, so from here on it means the lock popup is showing.
                    LockPopup lockPopup = this$02.lockDialog;
                    if (lockPopup != null && lockPopup.isShowing()) {
                        flag = true;
                    }
                    if (flag) {
                        Popup popup = this$02.lockDialog;
                        if (popup != null) {
                            popup.dismiss();
                        }
                    }
                    if (this$02.theaterDetail != null) {
                        ArrayList<VideoPlayItem> arrayList = this$02.playItems;
                        // getOrNull keeps an out-of-range currentPosition from throwing. An item
                        // there with isTypeOneOrTwo leads to removeAdItemAndPlay$default with
                        // arguments 0, null and 3; otherwise the next episode is searched for.
                        VideoPlayItem videoPlayItem = (VideoPlayItem) kotlin.collections.CollectionsKt.getOrNull(arrayList, this$02.currentPosition);
                        if (videoPlayItem != null ? videoPlayItem.isTypeOneOrTwo() : false) {
                            ShortVideoActivity2.removeAdItemAndPlay$default(this$02, 0, null, 3);
                        } else {
                            int targetIndex = -1;
                            TheaterDetailBean theaterDetailBean2 = this$02.theaterDetail;
                            // The target episode number is unlock + 1, for example 5 unlocked
                            // gives 6; if theaterDetail reads null, the -2 fallback gives -1.
                            int targetNum = (theaterDetailBean2 != null ? theaterDetailBean2.getUnlock() : -2) + 1;
                            Iterator<VideoPlayItem> it = this$02.playItems.iterator();
                            int index = 0;
                            // The loop keeps the last index whose theaterItem number equals the
                            // target and leaves -1 if none matches; the negative-index check can
                            // only trip after integer overflow.
                            while (it.hasNext()) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                TheaterDetailItemBean theaterDetailItemBean = it.next().theaterItem;
                                if (theaterDetailItemBean != null && targetNum == theaterDetailItemBean.getNum()) {
                                    targetIndex = index;
                                }
                                index = nextIndex;
                            }
                            // With an ad item present, the episode number (not the index) goes to
                            // removeAdItemAndPlay$default; otherwise changePageAndPlay gets the
                            // found index, which can be -1.
                            if (this$02.hasAdItem()) {
                                ShortVideoActivity2.removeAdItemAndPlay$default(this$02, targetNum, null, 2);
                            } else {
                                this$02.changePageAndPlay(targetIndex, true);
                            }
                        }
                    }
                }
                // This runs on every path of case 1, after showBottomAd as well, and cancels
                // whichever jobs these two fields hold at that point.
                Job updateJob2 = this$02.bottomAdUpdateJob;
                if (updateJob2 != null) {
                    updateJob2.cancel(null);
                }
                Job adJob2 = this$02.bottomAdJob;
                if (adJob2 != null) {
                    adJob2.cancel(null);
                    return;
                }
                return;
            default:
                ShortVideoActivity2 this$03 = this.activity;
                Boolean it3 = (Boolean) obj;
                int initialState3 = ShortVideoActivity2.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullExpressionValue(it3, "it");
                // true opens a new AddFavDialog on the activity and false shows the follow tip
                // with argument true; a null value throws at the expression check above.
                if (it3.booleanValue()) {
                    new AddFavDialog(this$03).show();
                    return;
                } else {
                    FollowActionUtil.showFollowTip(true);
                    return;
                }
        }
    }
}
