package com.jz.jzdj.theatertab.view;

import android.view.View;

import app.log.LogInfo;
import app.log.PageSourceManager;
import com.jz.jzdj.log.ActionLogger;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.theatertab.model.RankTheaterItem;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import java.util.concurrent.LinkedBlockingQueue;

import kotlin.jvm.internal.Intrinsics;

public final class RankItemClickListener implements View.OnClickListener {

    public final Object item;

    @Override
    public final void onClick(View view) {
        Object item = this.item;
        AllRankListCommonFragment$initRV$1$1 initBlock = AllRankListCommonFragment$initRV$1$1.instance;
        Intrinsics.checkNotNullParameter(item, "$item");
        RankTheaterItem rankItem = (RankTheaterItem) item;
        PageSourceManager pageSourceManager = PageSourceManager.instance;
        String pageSource = PageSourceManager.getPageSourceOrDefault("");
        AllRankListCommonFragment$initRV$1$1$1$1$1 logBuilder = new AllRankListCommonFragment$initRV$1$1$1$1$1(rankItem);
        LinkedBlockingQueue<LogInfo> queue = ActionLogger.lazyQueue;
        ActionLogger.reportAction("page_rank_list-theater-click",pageSource,  ActionType.EVENT_TYPE_CLICK, logBuilder);
        int activityFlag = ShortVideoActivity2.STATIC_FLAG;
        ShortVideoActivity2.RouteHelper.jumpToPlayDetail(rankItem.theaterId, 49, null, null,  0, 0, false, null, null, 508);
    }

    public RankItemClickListener(Object item) {
        this.item = item;
    }
}
