/*
 * Handles a tap on a theater's cover title in the normal three-column sub-list. It first reports a
 * click event, with a builder object made from the fragment and the item, and then opens the play
 * detail screen for that item. The item is held as a plain Object. It is cast to
 * TabListNormalTheaterItemVM only after the report call, so an item of another type throws
 * ClassCastException after the event has been sent.
 */
package com.jz.jzdj.theatertab.view;

import android.view.View;

import com.jz.jzdj.log.ActionLogger;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import app.log.LogInfo;
import app.log.PageSourceManager;
import theater.vm.TabListNormalTheaterItemVM;

import java.util.concurrent.LinkedBlockingQueue;

import kotlin.jvm.internal.Intrinsics;

public final class CoverTitleClickListener implements View.OnClickListener {

    public final Object item;
    public final TheaterSubListNormal3cFragment fragment;

    public CoverTitleClickListener(TheaterSubListNormal3cFragment theaterSubListNormal3cFragment, Object obj) {
        this.item = obj;
        this.fragment = theaterSubListNormal3cFragment;
    }

    @Override
    public final void onClick(View view) {
        Object item = this.item;
        TheaterSubListNormal3cFragment this$0 = this.fragment;
        // Both captured values are checked on every tap, and a null one throws before anything is
        // logged.
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PageSourceManager pageSourceManager = PageSourceManager.instance;
        String pageSource = PageSourceManager.getPageSourceOrDefault("");
        TheaterSubListNormal3cFragment$initRV$2$1$1$1 logBuilder = new TheaterSubListNormal3cFragment$initRV$2$1$1$1(this$0,item);
        LinkedBlockingQueue<LogInfo> queue = ActionLogger.lazyQueue;
        // The page source comes from PageSourceManager with the given default. The builder object
        // supplies the rest of the event's fields.
        ActionLogger.reportAction("page_theater_cover_title_click", pageSource, ActionType.EVENT_TYPE_CLICK, logBuilder);
        int activityFlag = ShortVideoActivity2.STATIC_FLAG;
        TabListNormalTheaterItemVM tabListNormalTheaterItemVM = (TabListNormalTheaterItemVM) item;
        int id = tabListNormalTheaterItemVM.id;
        String str = tabListNormalTheaterItemVM.showId;
        // The position is turned into text, so position 3 is stored as "3". putParam takes the
        // value first and the key second.
        String valueOf = String.valueOf(tabListNormalTheaterItemVM.position);
        ActionLogger.ActionParams params = new ActionLogger.ActionParams();
        // The fragment fills in its shared log parameters first, and the position key is then
        // added on top of them.
        this$0.fillLogParams(params);
        params.putParam(valueOf, "position");
        // The item's id, its showId and the filled parameters are passed on, together with the
        // fixed arguments 5 and 124 as written.
        ShortVideoActivity2.RouteHelper.jumpToPlayDetail(id, 5, null, null, 0, 0, false, params, str,124);
    }
}
