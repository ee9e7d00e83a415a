/*
 * Handles a tap on a theater in the rank list. It reports a click event built around a
 * RankItemClickReport for the item, then starts ShortVideoActivity2 with the item's id.
 */
package com.jz.jzdj.theatertab.view;

import android.view.View;

import app.log.PageSourceManager;
import com.jz.jzdj.log.ActionLogger;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

public final class RankItemClickListener implements View.OnClickListener {

    public final Object item;

    @Override
    public final void onClick(View view) {
        // The stored item must be an AllRankListTheaterItemVM. Any other type throws
        // ClassCastException here, before anything is reported.
        AllRankListTheaterItemVM rankItem = (AllRankListTheaterItemVM) this.item;
        String pageSource = PageSourceManager.getPageSourceOrDefault("");
        ActionLogger.INSTANCE.reportAction("page_rank_list-theater-click", pageSource, ActionType.EVENT_TYPE_CLICK,
                new RankItemClickReport(rankItem));
        ShortVideoActivity2.start(rankItem.getId(), 49, null, null, 0, 0, false, null, null, 0);
    }

    public RankItemClickListener(Object item) {
        this.item = item;
    }
}
