/*
 * Feeds VideoFragment's player list from its view model. Mode 0 handles the link refresh signal:
 * on true it asks the view model to update videoItems, and resumes the player if the player
 * reports state 0. Any other mode rebuilds the whole list from a new batch of RecommendVideoBean
 * items. It stops the player, resets the ad counters shared with VideoPageObserver, turns each
 * video into a VideoPlayItem backed by a direct URL source, places empty ad items by the ad rules,
 * and gives the list to the adapter.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.app.presenter.JumpAdPresenter;
import com.jz.jzdj.app.presenter.MODEL;
import com.jz.jzdj.data.response.AdConfigBean;
import com.jz.jzdj.data.response.AdConfigTagBean;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.databinding.FragmentVideoBinding;
import com.jz.jzdj.ui.fragment.VideoFragment;
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.source.DirectUrlSource;

import java.util.ArrayList;
import java.util.Iterator;

import app.security.AppUtils;
import app.shortvideo.PlaybackUtils;
import app.shortvideo.VideoPlayItem;
import app.support.LastVideoBeforeAdManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 swaps in refreshed play links and resumes a stopped player,
 * any other mode rebuilds the play list from recommended videos with ad slots inserted.
 */
public final class VideoFragmentDataObserver implements Observer {

    public VideoFragmentDataObserver(VideoFragment livedata, int nothing) {
        this.mode = nothing;
        this.fragment = livedata;
    }

    public final int mode;
    public final VideoFragment fragment;
    @Override
    public final void onChanged(Object arg0) {
        switch (mode){
            case 0:{
                VideoFragment it = fragment;

                Boolean needRefresh = (Boolean) arg0;
                Intrinsics.checkNotNullParameter(it, "this$0");
                if (Intrinsics.areEqual(needRefresh, Boolean.TRUE)) {
                    PlaybackUtils.logExpiry("检测到刷新链接，替换播放列表链接");
                    // The player is resumed only when shouldRefresh returns true and a player
                    // exists in state 0. False or null values do nothing.
                    if (((RecommendVideoListViewModel) it.getViewModel()).shouldRefresh(it.videoItems)) {
                        PlaybackUtils.logExpiry("触发更新并且继续播放");
                        TTVideoEngine player = it.player;
                        if (player != null && player.getPlaybackState() == 0) {
                            it.resumePlayer();
                        }
                    }
                }
            break;
            }
            default:{
                VideoFragment it = fragment;
                ArrayList datas = (ArrayList) arg0;
                Intrinsics.checkNotNullParameter(it, "this$0");
                Intrinsics.checkNotNullExpressionValue(datas, "datas");
                // An empty batch leaves the current list, player and counters untouched.
                if (!datas.isEmpty()) {
                    ((FragmentVideoBinding) it.getBinding()).stateLayout.showContent(null);
                    TTVideoEngine player = it.player;
                    if (player != null) {
                        player.stop();
                    }
                    // A new LastVideoBeforeAdManager plus zeroed pendingIndex and barrageHandle
                    // make ad placement start over for the new list.
                    it.adJumpJobHolder = new LastVideoBeforeAdManager(MODEL.RECOMMEND);
                    it.pendingIndex = 0;
                    it.barrageHandle = 0;

                    ArrayList arrayList = new ArrayList();
                    AdConfigBean adConfig = it.adConfig;

                    AdConfigTagBean ad_put_rules_info = adConfig != null ? adConfig.getAd_put_rules_info() : null;
                    // Without ad rules, start and interval are both 0, and an interval of 0 turns
                    // ad slots off.
                    int start = ad_put_rules_info != null ? ad_put_rules_info.getStart() : 0;
                    int interval = 0;
                    if (ad_put_rules_info != null) {
                        interval = ad_put_rules_info.getInterval();
                    }
                    Iterator it3 = datas.iterator();
                    int i = 0;
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        int i2 = i + 1;
                        // Guards the index against int overflow; the index is not used otherwise.
                        if (i < 0) {
                            AppUtils.throwIndexOverflow();
                            throw null;
                        }
                        RecommendVideoBean item = (RecommendVideoBean) next;
                        it.barrageHandle++;

                        // barrageHandle counts the videos added so far and pendingIndex counts the
                        // ad slots placed. A slot goes in before the video whose count equals
                        // pendingIndex * interval + start, unless jumpRecommendDraw is set.
                        // Example: start 3 and interval 5 put slots before videos 3, 8 and 13.
                        // With start 0 the first target is 0, which the count never equals after
                        // its first increment, so no slot is added.
                        boolean skipAd = (!JumpAdPresenter.jumpRecommendDraw && interval > 0) ? (it.barrageHandle == (it.pendingIndex * interval) + start) : false;
                        if (skipAd) {
                            it.pendingIndex++;
                            arrayList.add(new VideoPlayItem(null, "", 1, 8160));
                        }
                        Long video_expiry_time = item.getVideo_expiry_time();
                        // A missing expiry time is passed as 0.
                        DirectUrlSource source2 = PlaybackUtils.buildDirectUrlSource(item.getParent_id(), item.getTheater_id(), item.getVideo_url(), item.getNum(), video_expiry_time != null ? video_expiry_time.longValue() : 0L);
                        VideoPlayItem item2 = new VideoPlayItem(source2, item.getVframe0_image_url(), 0, 8160);
                        item2.recommendVideo = item;
                        arrayList.add(item2);
                        i = i2;
                    }

                    // The built list is used only when a player exists. Otherwise it is dropped
                    // and videoItems keeps its old content.
                    if (it.player != null) {
                        it.videoItems.clear();
                        it.videoItems.addAll(arrayList);
                        BindingAdapter adapter = it.adapter;
                        if (adapter != null) {
                            adapter.setModels(it.videoItems);
                        }
                        RecyclerView.Adapter adapter2 = it.adapter;
                        if (adapter2 != null) {
                            adapter2.notifyDataSetChanged();
                        }
                    }
                }
                break;
            }
        }
    }

}
