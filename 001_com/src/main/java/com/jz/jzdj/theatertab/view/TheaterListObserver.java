/*
 * One Observer type serves three screens, and its kind decides both the target's type and the
 * emitted value's type. Kind 0 builds the pager, tab navigator and indicator of
 * AllRankListActivity from a tab list and selects a starting tab. Kind 1 sends the normal
 * three-column sub-list back to its top when a Unit signal arrives. Any other kind switches
 * TheaterSubListStaggered2cFragment to a two-span staggered grid and loads the emitted models into
 * it. The target is held as Object and cast in each branch, so a kind paired with the wrong target
 * throws ClassCastException on the first emission.
 */
package com.jz.jzdj.theatertab.view;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.layoutmanager.HoverStaggeredGridLayoutManager;
import com.jz.jzdj.databinding.ActivityAllRankListBinding;
import com.jz.jzdj.databinding.FragmentTheaterSublistBinding;
import com.jz.jzdj.theatertab.model.AllRankListTabVM;
import com.jz.jzdj.theatertab.viewmodel.AllRankListViewModel;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.lib.common.ext.CommExtKt;

import app.helper.CommonUtils;
import apputil.AppUtils;
import app.theater.callbacks.MultiObserver;
import app.theater.callbacks.RankTabAdapter;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class TheaterListObserver implements Observer {
    public final int kind;
    public final Object target;

    /**
     * The arguments come as target first, then kind, which is the reverse of the other observers
     * in this package.
     */
    public TheaterListObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                AllRankListActivity activity = (AllRankListActivity) this.target;
                List rankItemList = (List) obj;
                int activityFlag = AllRankListActivity.STATIC_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // An empty list returns at once and leaves the pager, adapter and indicator as
                // they were.
                if (!rankItemList.isEmpty()) {
                    ((ActivityAllRankListBinding) activity.getBinding()).viewPager.registerOnPageChangeCallback(new AllRankListActivity$initViewPager$1(activity, rankItemList));
                    ((ActivityAllRankListBinding) activity.getBinding()).viewPager.setAdapter(new AllRankListActivity$initViewPager$2(activity, rankItemList));
                    CommonNavigator commonNavigator = new CommonNavigator(activity);
                    commonNavigator.setAdjustMode(false);
                    // The page callback, the pager adapter and the tab adapter all get the same
                    // list, so tab index i and page i refer to the same entry.
                    commonNavigator.setAdapter(new RankTabAdapter(activity, rankItemList));
                    ((ActivityAllRankListBinding) activity.getBinding()).indicator.setNavigator(commonNavigator);
                    AllRankListViewModel allRankListViewModel = (AllRankListViewModel) activity.getViewModel();
                    // Tab state changes are observed only once the tabs exist, and the observation
                    // is tied to the activity's lifecycle.
                    allRankListViewModel.tabState.changes.observe(activity, new MultiObserver(activity, 0));
                    // first tab flagged for the current select mode, else the first tab
                    Iterator it = rankItemList.iterator();
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            index = -1;
                            break;
                        }
                        AllRankListTabVM allRankListTabVM = (AllRankListTabVM) it.next();
                        // In select mode 1 the first tab whose matchesSelectMode is true wins. In
                        // any other mode the first tab with isDefaultTab wins. For example, mode 1
                        // with flags [false, true, true] gives index 1.
                        if (activity.selectMode == 1 ? allRankListTabVM.matchesSelectMode : allRankListTabVM.isDefaultTab) {
                            break;
                        }
                        index++;
                    }
                    Integer valueOf = Integer.valueOf(index);
                    // When nothing matches, the -1 becomes null and then 0, so the pager falls
                    // back to the first tab.
                    if (!(valueOf.intValue() != -1)) {
                        valueOf = null;
                    }
                    int intValue = valueOf != null ? valueOf.intValue() : 0;
                    // selectMode is reset to 0 before the page changes, so later emissions look
                    // for the default tab instead of the select-mode match.
                    activity.selectMode = 0;
                    ((ActivityAllRankListBinding) activity.getBinding()).viewPager.setCurrentItem(intValue, false);
                    return;
                }
                return;
            case 1:
                TheaterSubListNormal3cFragment normalFragment = (TheaterSubListNormal3cFragment) this.target;
                Unit unit = (Unit) obj;
                int normalFlag = TheaterSubListNormal3cFragment.STATIC_FLAG;
                Intrinsics.checkNotNullParameter(normalFragment, "this$0");
                // When isShowing returns false, nothing changes and the list keeps its scroll
                // position.
                if (normalFragment.isShowing()) {
                    ((FragmentTheaterSublistBinding) normalFragment.getBinding()).rv.stopScroll();
                    ((FragmentTheaterSublistBinding) normalFragment.getBinding()).refreshLayout.finishLoadMore(true);
                    DirectionPreferenceRecyclerView directionPreferenceRecyclerView = ((FragmentTheaterSublistBinding) normalFragment.getBinding()).rv;
                    Intrinsics.checkNotNullExpressionValue(directionPreferenceRecyclerView, "binding.rv");
                    // Jumps to item 0 with a zero offset. The top bar's translation is then set
                    // back to 0 so it matches the top of the list.
                    CommExtKt.scrollToPositionWithOffset(directionPreferenceRecyclerView, 0, 0);
                    ((FragmentTheaterSublistBinding) normalFragment.getBinding()).topBar.setTranslationY(0.0f);
                    return;
                }
                return;
            default:
                TheaterSubListStaggered2cFragment staggeredFragment = (TheaterSubListStaggered2cFragment) this.target;
                final List list = (List) obj;
                int staggeredFlag = TheaterSubListStaggered2cFragment.STATIC_FLAG;
                Intrinsics.checkNotNullParameter(staggeredFragment, "this$0");
                RecyclerView recyclerView = ((FragmentTheaterSublistBinding) staggeredFragment.getBinding()).rv;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
                // A new two-span layout manager is created on every emission, and the layout is
                // not reversed.
                HoverStaggeredGridLayoutManager hoverStaggeredGridLayoutManager = new HoverStaggeredGridLayoutManager(2);
                hoverStaggeredGridLayoutManager.C = true;
                hoverStaggeredGridLayoutManager.setReverseLayout(false);
                recyclerView.setLayoutManager(hoverStaggeredGridLayoutManager);
                // A fresh binding adapter is installed first. asBindingAdapter then reads it back
                // from the view, and setModels is skipped when that returns null.
                AppUtils.setupBindingAdapter(recyclerView, new TheaterSubListStaggered2cFragment$setStaggeredStyleAdapter$1(staggeredFragment));
                ((FragmentTheaterSublistBinding) staggeredFragment.getBinding()).topBar.setTranslationY(0.0f);
                DirectionPreferenceRecyclerView rv = ((FragmentTheaterSublistBinding) staggeredFragment.getBinding()).rv;
                Intrinsics.checkNotNullExpressionValue(rv, "binding.rv");
                BindingAdapter asBindingAdapter = CommonUtils.asBindingAdapter(rv);
                if (asBindingAdapter != null) {
                    asBindingAdapter.setModels(list);
                }
                ((FragmentTheaterSublistBinding) staggeredFragment.getBinding()).rv.post(new androidx.core.view.i_2(staggeredFragment, 4));
                return;
        }
    }
}
