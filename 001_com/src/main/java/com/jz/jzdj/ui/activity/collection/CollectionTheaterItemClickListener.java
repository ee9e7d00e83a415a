/*
 * Opens the play screen for one drama tapped in a collection's detail list, then reports the tap.
 * The playback request carries the item's list position and the collection id as extra parameters.
 * The click report is sent only after the jump has been started.
 */
package com.jz.jzdj.ui.activity.collection;

import android.view.View;

import app.collection.detail.VideoCollectionDetailsItemVM;

import com.jz.jzdj.log.ActionLogger;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

public final class CollectionTheaterItemClickListener implements View.OnClickListener {

    public final VideoCollectionDetailsItemVM item;

    public final VideoCollectionDetailsActivity activity;

    public CollectionTheaterItemClickListener(VideoCollectionDetailsItemVM videoCollectionDetailsItemVM, VideoCollectionDetailsActivity videoCollectionDetailsActivity) {
        this.item = videoCollectionDetailsItemVM;
        this.activity = videoCollectionDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoCollectionDetailsItemVM videoCollectionDetailsItemVM = this.item;
        VideoCollectionDetailsActivity videoCollectionDetailsActivity = this.activity;
        // These parameters travel with the navigation request, so the play screen receives which
        // slot was tapped and which collection it came from.
        ActionLogger.ActionParams actionParams = new ActionLogger.ActionParams();
        // The position is turned into text because parameters are passed as strings; episodeNum is
        // converted the same way in the jump call.
        actionParams.putParam(String.valueOf(videoCollectionDetailsItemVM.position), "position");
        actionParams.putParam(videoCollectionDetailsActivity.collectionId, "collection_id");
        // Starts at the item's current episode rather than the first one, and passes totalEpisodes
        // along with it.
        ShortVideoActivity2.RouteHelper.jumpToPlayDetail(videoCollectionDetailsItemVM.theaterId, 43, videoCollectionDetailsItemVM.title, String.valueOf(videoCollectionDetailsItemVM.episodeNum), videoCollectionDetailsItemVM.totalEpisodes, 0, false, actionParams, null, 320);
        VideoCollectionDetailsActivity$initCollectionTopView$2$1$1$2 videoCollectionDetailsActivity$initCollectionTopView$2$1$1$2 = new VideoCollectionDetailsActivity$initCollectionTopView$2$1$1$2(videoCollectionDetailsItemVM, videoCollectionDetailsActivity);
        ActionLogger.reportAction("theater_collection_feed-theater_list-theater-click", "theater_collection_feed", ActionType.EVENT_TYPE_CLICK, videoCollectionDetailsActivity$initCollectionTopView$2$1$1$2);
    }
}
