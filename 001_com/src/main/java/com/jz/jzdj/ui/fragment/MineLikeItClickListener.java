/*
 * Opens the play detail page when a liked-theater row is clicked, after it reports a click event
 * built from the item and its view holder. The fragment, item and view holder are captured when
 * the row is bound, and if any of them is null, onClick throws before anything is reported.
 */
package com.jz.jzdj.ui.fragment;

import android.view.View;

import model.LikeTheaterItem;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.log.ActionLogger;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import kotlin.jvm.internal.Intrinsics;

public final class MineLikeItClickListener implements View.OnClickListener {
    public final MineLikeItFragment fragment;
    public final LikeTheaterItem item;
    public final BindingAdapter.BindingViewHolder viewHolder;

    public MineLikeItClickListener(MineLikeItFragment fragment, LikeTheaterItem item, BindingAdapter.BindingViewHolder viewHolder) {
        this.fragment = fragment;
        this.item = item;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        MineLikeItFragment mineLikeItFragment = this.fragment;
        LikeTheaterItem likeTheaterItem = this.item;
        BindingAdapter.BindingViewHolder bindingViewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(mineLikeItFragment, "this$0");
        Intrinsics.checkNotNullParameter(likeTheaterItem, "$item");
        Intrinsics.checkNotNullParameter(bindingViewHolder, "$this_onBind");
        MineLikeItFragment$initView$2$1$2$1 mineLikeItFragment$initView$2$1$2$1 = new MineLikeItFragment$initView$2$1$2$1(likeTheaterItem, bindingViewHolder);
        // The page name is passed as a fixed string here and is not taken from PageSourceManager.
        ActionLogger.reportAction("page_like-theater-click", "page_like", ActionType.EVENT_TYPE_CLICK, mineLikeItFragment$initView$2$1$2$1);
        int i8 = ShortVideoActivity2.DEFAULT_INDEX;
        int i10 = likeTheaterItem.theaterId;
        String str = likeTheaterItem.title;
        int i11 = likeTheaterItem.episodeNum;
        // The theater id, title and episode number come from the liked item, and an empty string
        // is passed in the material id position.
        ShortVideoActivity2.RouteHelper.jumpToPlayDetail(i10, 11, str, "", i11, 0, true, null, null, 384);
    }
}
