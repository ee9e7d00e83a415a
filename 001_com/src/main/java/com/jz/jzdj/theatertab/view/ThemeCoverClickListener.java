/*
 * Handles a tap on a theater cover inside a theme block of the normal three-column sub-list. It
 * reports a theme-cover click built from the holder, theater item, theme and fragment, then opens
 * the play detail screen for the theater. The parameters sent along combine the fragment's shared
 * log fields with the theme id and the holder's model position plus one.
 */
package com.jz.jzdj.theatertab.view;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.log.ActionLogger;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import app.log.LogInfo;
import app.log.PageSourceManager;
import theater.vm.TabListNormalTheaterItemVM;
import theater.vm.TabListThemeVM;

import java.util.concurrent.LinkedBlockingQueue;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeCoverClickListener implements View.OnClickListener {
    public final BindingAdapter.BindingViewHolder holder;
    public final TabListNormalTheaterItemVM itemVM;
    public final TheaterSubListNormal3cFragment fragment;
    public final TabListThemeVM item;

    @Override
    public final void onClick(View view) {
        TabListNormalTheaterItemVM itemVM = this.itemVM;
        TheaterSubListNormal3cFragment this$0 = this.fragment;
        TabListThemeVM item = this.item;
        BindingAdapter.BindingViewHolder this_onBind = this.holder;
        // All four captured values are checked on every tap, so a listener built with any null
        // argument throws here before anything is reported.
        Intrinsics.checkNotNullParameter(itemVM, "$itemVM");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(this_onBind, "$this_onBind");
        PageSourceManager pageSourceManager = PageSourceManager.instance;
        String pageSource = PageSourceManager.getPageSourceOrDefault("");
        TheaterSubListNormal3cFragment$bindThemeData$2$1$1$3$1 logBuilder =
                new TheaterSubListNormal3cFragment$bindThemeData$2$1$1$3$1(this_onBind,itemVM, item,this$0);
        LinkedBlockingQueue<LogInfo> queue = ActionLogger.lazyQueue;
        ActionLogger.reportAction("page_theater_theme_cover_click", pageSource, ActionType.EVENT_TYPE_CLICK, logBuilder);
        int activityFlag = ShortVideoActivity2.STATIC_FLAG;
        int id = itemVM.id;
        String valueOf = String.valueOf(item.themeId);
        ActionLogger.ActionParams params = new ActionLogger.ActionParams();
        // The fragment's shared fields are filled in first, and theme_id and position are then
        // added on top of them.
        this$0.fillLogParams(params);
        params.putParam(valueOf, "theme_id");
        // The +1 shifts the holder's model position, so model position 2 is logged as "3".
        params.putParam(String.valueOf(this_onBind.getModelPosition() + 1), "position");

        Unit unit = Unit.INSTANCE;
        // Only the theater id and the parameters are passed, with the fixed arguments 4 and 380.
        // The slot that takes showId in the cover-title listener is null here.
        ShortVideoActivity2.RouteHelper.jumpToPlayDetail(id, 4, null,  null, 0, 0, false, params,null, 380);
    }

    public ThemeCoverClickListener(BindingAdapter.BindingViewHolder bindingViewHolder, TabListNormalTheaterItemVM tabListNormalTheaterItemVM, TabListThemeVM tabListThemeVM, TheaterSubListNormal3cFragment theaterSubListNormal3cFragment) {
        this.itemVM = tabListNormalTheaterItemVM;
        this.fragment = theaterSubListNormal3cFragment;
        this.item = tabListThemeVM;
        this.holder = bindingViewHolder;
    }
}
