/*
 * Keeps the watch history page of HomeVideoHistoryFragment in step with its view models. Mode 0
 * receives the edit-mode flag, shows the edit bar and switches the list adapter's toggle mode to
 * match. Any other mode receives a page of HistoryBean items and appends it to the fragment's
 * historyItems, clearing that list first on a refresh. It then inserts the two section tips, can
 * check every row, and redraws the list. Both modes work on the same BindingAdapter taken from
 * rvVideo, so its toggle mode and checked positions are shared state.
 */
package app.ui.listener;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.HistoryBean;
import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBinding;
import com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment;
import com.jz.jzdj.ui.viewmodel.CollectTabFragmentViewModel;
import com.jz.jzdj.ui.viewmodel.HomeVideoHistoryViewModel;

import app.helper.CommonUtils;
import app.recycler.RecyclerViewHelper;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observers of the history page: mode 0 follows the edit-mode flag,
 * any other mode merges a loaded page of history into the list.
 */
public final class HomeVideoHistoryObserver implements Observer {

    public HomeVideoHistoryObserver(HomeVideoHistoryFragment livedata, int nothing) {
        this.mode = nothing;
        this.fragment = livedata;
    }

    public final int mode;
    public final HomeVideoHistoryFragment fragment;
    @Override
    public final void onChanged(Object arg0) {
        switch(mode){
            case 0:{
                HomeVideoHistoryFragment it2 = fragment;
                Boolean it = (Boolean) arg0;
                Intrinsics.checkNotNullParameter(it2, "this$0");
                ConstraintLayout editBar = ((FragmentHomeVideoHistoryBinding) it2.getBinding()).editBar;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                CommonUtils.setViewVisible(editBar, it);
                RecyclerView rvVideo = ((FragmentHomeVideoHistoryBinding) it2.getBinding()).rvVideo;
                Intrinsics.checkNotNullExpressionValue(rvVideo, "binding.rvVideo");
                BindingAdapter adapter = RecyclerViewHelper.getBindingAdapter(rvVideo);
                // toggle() flips the mode, so it is called only when the flag differs. Repeating
                // the same value leaves the adapter as it is.
                if (it.booleanValue() != adapter.getToggleMode()) {
                    adapter.toggle();
                }
                if (it.booleanValue()) {
                    RecyclerView rvVideo2 = ((FragmentHomeVideoHistoryBinding) it2.getBinding()).rvVideo;
                    Intrinsics.checkNotNullExpressionValue(rvVideo2, "binding.rvVideo");
                    BindingAdapter adapter2 = RecyclerViewHelper.getBindingAdapter(rvVideo2);
                    if (it.booleanValue() != adapter2.z) {
                        adapter2.toggle();
                    }
                }
                break;
            }
            default: {
                HomeVideoHistoryFragment it2 = fragment;

                List history = (List) arg0;
                Intrinsics.checkNotNullParameter(it2, "this$0");
                // The fragment is marked loaded as soon as any page result arrives, even a null or
                // empty one.
                it2.loaded = true;

                // On a refresh the old rows and their checked positions are dropped before new
                // rows are added, so a first page replaces the list rather than extending it. A
                // null or empty refresh result clears the list but skips the notifyDataSetChanged
                // call below.
                if (((HomeVideoHistoryViewModel) it2.getViewModel()).isRefresh) {
                    RecyclerView rvVideo = ((FragmentHomeVideoHistoryBinding) it2.getBinding()).rvVideo;
                    Intrinsics.checkNotNullExpressionValue(rvVideo, "binding.rvVideo");
                    BindingAdapter adapter = RecyclerViewHelper.getBindingAdapter(rvVideo);
                    adapter.getCheckedPosition().clear();
                    it2.historyItems.clear();
                }

                //不为空则进行处理
                if (history != null && !history.isEmpty()) {
                    ((CollectTabFragmentViewModel) it2.collectViewModel.getValue()).editMode.setValue(Boolean.FALSE);

                    Intrinsics.checkNotNullExpressionValue(history, "history");
                    for (HistoryBean item : (List<HistoryBean>) history) {
                        RecyclerView rvVideo = ((FragmentHomeVideoHistoryBinding) it2.getBinding()).rvVideo;
                        Intrinsics.checkNotNullExpressionValue(rvVideo, "binding.rvVideo");
                        BindingAdapter adapter = RecyclerViewHelper.getBindingAdapter(rvVideo);
                        // While toggle mode is on, new rows are put into edit state like the rows
                        // already shown.
                        if (adapter.getToggleMode()) {
                            item.setEdit(true);
                        }
                        it2.historyItems.add((HistoryBean) item);
                    }

                    // Insert the earlier tip before the first item that is not from the last three days
                    boolean contains = it2.historyItems.contains(it2.earlierTip);
                    if (!contains) {
                        Iterator it4 = it2.historyItems.iterator();
                        int i = 0;
                        while (true) {
                            if (it4.hasNext()) {
                                Object next = it4.next();
                                if (next instanceof HistoryBean && !((HistoryBean) next).getLastThreeDay()) {
                                    break;
                                }
                                i++;
                            } else {
                                i = -1;
                                break;
                            }
                        }
                        if (i >= 0) {
                            it2.historyItems.add(i, it2.earlierTip);
                        }
                    }

                    // Insert the last-three-days tip before the first item from the last three days
                    if (!it2.historyItems.contains(it2.lastThreeDayTip)) {
                        Iterator it5 = it2.historyItems.iterator();
                        int i2 = 0;
                        while (true) {
                            if (it5.hasNext()) {
                                Object next = it5.next();
                                if (next instanceof HistoryBean && ((HistoryBean) next).getLastThreeDay()) {
                                    break;
                                }
                                i2++;
                            } else {
                                i2 = -1;
                                break;
                            }
                        }
                        if (i2 >= 0) {
                            it2.historyItems.add(i2, it2.lastThreeDayTip);
                        }
                    }

                    ((FragmentHomeVideoHistoryBinding) it2.getBinding()).stateLayout.showContent(null);

                    // When autoSelect is set, every row is checked, including the rows just
                    // appended.
                    if (it2.autoSelect) {
                        RecyclerView rvVideo = ((FragmentHomeVideoHistoryBinding) it2.getBinding()).rvVideo;
                        Intrinsics.checkNotNullExpressionValue(rvVideo, "binding.rvVideo");
                        BindingAdapter adapter = RecyclerViewHelper.getBindingAdapter(rvVideo);
                        Lazy<Boolean> lazyFlag = BindingAdapter.D;
                        adapter.checkedAll(true);
                    }

                    RecyclerView rvVideo6 = ((FragmentHomeVideoHistoryBinding) it2.getBinding()).rvVideo;
                    Intrinsics.checkNotNullExpressionValue(rvVideo6, "binding.rvVideo");
                    // One full redraw covers the appended rows, the tips and any check changes.
                    RecyclerViewHelper.getBindingAdapter(rvVideo6).notifyDataSetChanged();
                }
            }
        }
    }
}
