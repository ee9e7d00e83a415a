/*
 * Handles a tap on one ranking-list entry. It reports a click action tagged with the current page
 * source, marks the view model as loading, and pushes a triple of parentId, theaterId and 1-based
 * rank into the view model's page flow. The view model, item and position are fixed at
 * construction and reused unchanged on every click.
 */
package com.jz.jzdj.ui.activity.rank.model;

import android.view.View;

import com.jz.jzdj.log.ActionLogger;
import com.jz.jzdj.log.ActionType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Triple;

import app.log.PageSourceManager;

public final class RankListItemClickListener implements View.OnClickListener {
    public final RankListViewModel viewModel;

    public final RankListItem item;

    public final int position;

    @Override
    public final void onClick(View view) {
        RankListViewModel viewModel = this.viewModel;
        RankListItem item = this.item;
        int position = this.position;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(item, "$this_toVm");
        // An empty string is the fallback page source when none is set.
        String pageSource = PageSourceManager.getPageSourceOrDefault("");
        ActionLogger.reportAction("page_real_time_hot_theater_cover_click", pageSource, ActionType.EVENT_TYPE_CLICK,
                new RankListViewModel$toVm$2$1(item, position));
        viewModel.loading = true;
        // Position is zero-based, so the emitted rank adds one: the item at position 0 goes out as
        // 1.
        viewModel.pageFlow.tryEmit(new Triple<>(item.parentId, item.theaterId, position + 1));
    }

    public RankListItemClickListener(RankListViewModel viewModel, RankListItem item, int position) {
        this.viewModel = viewModel;
        this.item = item;
        this.position = position;
    }
}
