/*
 * One Observer type serves three TheaterFragment streams, picked by kind. Kind 0 shows a delivery
 * tip when true arrives and the presenter's flag allows it. Kind 1 keeps only the configured tabs
 * of known types, builds the tab layout and pager, starts observing the main view model's jump
 * target and selects the default tab. Any other kind starts the bottom last-play display for an
 * item id. Kind 1 needs the fragment's tabObserver to be set beforehand, and otherwise it throws.
 * Each coroutine is started with launchWhenResumed, so its work waits until the fragment is
 * resumed.
 */
package com.jz.jzdj.theatertab.view;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.jz.jzdj.app.presenter.DeliveryUserPresent;
import com.jz.jzdj.databinding.FragmentTheaterBinding;
import com.jz.jzdj.theatertab.model.TheaterTabBean;
import com.jz.jzdj.theatertab.model.TheaterTabsConfigBean;
import com.jz.jzdj.theatertab.widget.TheaterTabLayout;
import com.jz.jzdj.ui.viewmodel.MainViewModel;

import app.theater.callbacks.TheaterObserver;
import collections.CollectionUtils;
import play.LastPlayItem;
import tab.TabItem;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class TheaterTabsObserver implements Observer {
    public final int kind;
    public final TheaterFragment fragment;

    public TheaterTabsObserver(int kind, TheaterFragment theaterFragment) {
        this.kind = kind;
        this.fragment = theaterFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                final TheaterFragment tipFragment = this.fragment;
                Boolean show = (Boolean) obj;
                int tipFlag = TheaterFragment.REQUEST_DEFAULT;
                Intrinsics.checkNotNullParameter(tipFragment, "this$0");
                // A null Boolean throws here, before it is unboxed.
                Intrinsics.checkNotNullExpressionValue(show, "it");
                if (show.booleanValue()) {
                    // The tip shows only when the value is true and canShowTip is also set at the
                    // moment of the emission. Otherwise the branch just returns.
                    if (DeliveryUserPresent.canShowTip) {
                        LifecycleOwnerKt.getLifecycleScope(tipFragment).launchWhenResumed(new TheaterFragment$initObserver$2$1(tipFragment, null));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                final TheaterFragment tabsFragment = this.fragment;
                TheaterTabsConfigBean tabsConfigBean = (TheaterTabsConfigBean) obj;
                int tabsFlag = TheaterFragment.REQUEST_DEFAULT;
                Intrinsics.checkNotNullParameter(tabsFragment, "this$0");
                Iterable tabList = tabsConfigBean.tabList;
                ArrayList<TheaterTabBean> supportTabs = new ArrayList<>();
                // keep only tabs whose type matches a known TheaterTab
                for (Object element : tabList) {
                    TheaterTabBean tabBean = (TheaterTabBean) element;
                    boolean supported = false;
                    for (TheaterFragment.TheaterTab tab : TheaterFragment.TheaterTab.values()) {
                        if (Intrinsics.areEqual(tab.getType(), tabBean.type)) {
                            supported = true;
                            break;
                        }
                    }
                    if (supported) {
                        supportTabs.add(tabBean);
                    }
                }
                int type = tabsConfigBean.getType();
                // The filtered list is stored on the fragment, and the same list is used below for
                // the tab items and the pager adapter.
                tabsFragment.secondaryTabs = supportTabs;
                LiveData liveData = ((MainViewModel) tabsFragment.mainViewModel.getValue()).getJumpTarget();
                LifecycleOwner viewLifecycleOwner = tabsFragment.getViewLifecycleOwner();
                TheaterObserver theaterObserver = tabsFragment.tabObserver;
                // Without a tabObserver the branch ends in
                // throwUninitializedPropertyAccessException, which throws, so the throw after it
                // is never reached.
                if(theaterObserver != null) {
                    // The observation is bound to the view's lifecycle and is repeated on each
                    // config emission. LiveData ignores a second observe call that uses the same
                    // observer with the same owner.
                    liveData.observe(viewLifecycleOwner, theaterObserver);
                    TheaterTabLayout theaterTabLayout = ((FragmentTheaterBinding) tabsFragment.getBinding()).tabLayout;
                    ArrayList<TabItem> list = new ArrayList<>(CollectionUtils.sizeOrDefault(supportTabs));
                    // Beans are mapped one-for-one, in order, to TabItem from their id, title,
                    // icon and selected icon, so tab index i and page i refer to the same bean.
                    for(Object item : supportTabs) {
                        TheaterTabBean tabBean = (TheaterTabBean) item;
                        list.add(new TabItem(tabBean.id, tabBean.title, tabBean.icon, tabBean.selectedIcon));
                    }

                    theaterTabLayout.setTabs(list);
                    ((FragmentTheaterBinding) tabsFragment.getBinding()).viewPager.setAdapter(new TheaterFragment$initObserver$7$2(tabsFragment, supportTabs, type));
                    // select the configured default tab, else the first one
                    Iterator it = supportTabs.iterator();
                    int index = 0;
                    while(true) {
                        if(!it.hasNext()) {
                            index = -1;
                            break;
                        }
                        // Takes the first tab whose id equals defaultTabId. For example, ids [3,
                        // 7, 9] with a default of 7 give index 1.
                        if(((TheaterTabBean) it.next()).id == tabsConfigBean.defaultTabId) break;
                        index++;
                    }

                    // The -1 for no match becomes null and then 0, so a missing or filtered-out
                    // default tab selects the first page without smooth scrolling.
                    Object selected = ((index != -1) ? index : null);
                    ((FragmentTheaterBinding) tabsFragment.getBinding()).viewPager.setCurrentItem((selected != null ? ((int)selected) : 0), false);
                    // This coroutine is started only after the tabs, adapter and current page are
                    // in place.
                    LifecycleOwnerKt.getLifecycleScope(tabsFragment).launchWhenResumed(new TheaterFragment$initObserver$7$3(tabsFragment, null));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tabObserver");
                throw null;
            default:
                final TheaterFragment bottomFragment = this.fragment;
                LastPlayItem lastPlayItem = (LastPlayItem) obj;
                int bottomFlag = TheaterFragment.REQUEST_DEFAULT;
                Intrinsics.checkNotNullParameter(bottomFragment, "this$0");
                // Only the last-played item's id is passed on to the bottom display.
                int id = lastPlayItem.id;
                LifecycleOwnerKt.getLifecycleScope(bottomFragment).launchWhenResumed(new TheaterFragment$showBottom$1(bottomFragment, id, null));
                return;
        }
    }
}
