/*
 * One click listener serves two unrelated screens, and type chooses between them. Type 0 opens the
 * play detail page for a hot-list item and then logs a cover click. Any other type toggles
 * select-all in the watch history list. target and owner are cast differently in each branch, so a
 * listener must be built with the pair that matches its type, or the cast throws
 * ClassCastException.
 */
package com.jz.jzdj.ui.fragment;

import android.view.View;

import app.log.PageSourceManager;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.vm.HotListItemVM;
import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBinding;
import com.jz.jzdj.log.ActionLogger;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 for the hot-list cover, any other value for history
     * select-all.
     */
    public final int type;
    /**
     * Type 0 expects a HotListItemVM here; every other type expects a HomeVideoHistoryFragment.
     */
    public final Object target;
    /**
     * Type 0 expects a HotVideoListFragment here; every other type expects the history list's
     * BindingAdapter.
     */
    public final Object owner;

    public FragmentClickListener(int type, Object target, Object owner) {
        this.type = type;
        this.target = target;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HotListItemVM hotListItemVM = (HotListItemVM) this.target;
                HotVideoListFragment hotVideoListFragment = (HotVideoListFragment) this.owner;
                Intrinsics.checkNotNullParameter(hotListItemVM, "$item");
                Intrinsics.checkNotNullParameter(hotVideoListFragment, "this$0");
                int i = ShortVideoActivity2.DEFAULT_INDEX;
                int i2 = hotListItemVM.theaterId;
                String str = hotListItemVM.title;
                String valueOf = String.valueOf(hotListItemVM.materialId);
                int i3 = hotListItemVM.episodeNum;
                // The item's list position is sent with the jump under the key "position";
                // addParam takes the value first and the key second.
                ActionLogger.ActionParams actionParams = new ActionLogger.ActionParams();
                String valueOf2 = String.valueOf(hotListItemVM.position);
                actionParams.addParam(valueOf2, "position");
                Unit unit = Unit.INSTANCE;
                ShortVideoActivity2.RouteHelper.jumpToPlayDetail(i2, 34, str, valueOf, i3, 0, false, actionParams, null, 320);
                PageSourceManager pageSourceManager = PageSourceManager.INSTANCE;
                String pageSourceOrDefault = PageSourceManager.getPageSourceOrDefault("");
                // The event callback captures both the fragment and the item, so the report can
                // carry details of the clicked cover.
                HotVideoListFragment$initHotTop10View$2$1$1$2 hotVideoListFragment$initHotTop10View$2$1$1$2 = new HotVideoListFragment$initHotTop10View$2$1$1$2(hotVideoListFragment, hotListItemVM);
                ActionLogger.reportAction("page_rank_rank_theater_cover_click", pageSourceOrDefault, ActionType.EVENT_TYPE_CLICK, hotVideoListFragment$initHotTop10View$2$1$1$2);
                return;
            default:
                HomeVideoHistoryFragment homeVideoHistoryFragment = (HomeVideoHistoryFragment) this.target;
                BindingAdapter bindingAdapter = (BindingAdapter) this.owner;
                int i4 = HomeVideoHistoryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeVideoHistoryFragment, "this$0");
                Intrinsics.checkNotNullParameter(bindingAdapter, "$adapter");
                // allSelected holds the toggle state. Each click flips it, sets the button label
                // to the opposite action, and checks or unchecks every row through the adapter,
                // which keeps the label, the flag and the adapter in step.
                if (homeVideoHistoryFragment.allSelected) {
                    ((FragmentHomeVideoHistoryBinding) homeVideoHistoryFragment.getBinding()).tvCheckedAll.setText("全选");
                    homeVideoHistoryFragment.allSelected = false;
                    bindingAdapter.checkedAll(false);
                    return;
                }
                ((FragmentHomeVideoHistoryBinding) homeVideoHistoryFragment.getBinding()).tvCheckedAll.setText("取消全选");
                homeVideoHistoryFragment.allSelected = true;
                bindingAdapter.checkedAll(true);
                return;
        }
    }
}
