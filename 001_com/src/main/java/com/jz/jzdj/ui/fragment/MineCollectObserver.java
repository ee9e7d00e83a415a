/*
 * Observes the collected-books fragment, and type chooses the branch. Type 0 follows the edit-mode
 * flag: it shows or hides the edit bar, keeps the list adapter's toggle mode matched to the flag,
 * and clears every check when z is false. Any other type runs after a delete succeeds. It shows a
 * toast and then closes the activity, reloads the data, or removes each selected book from the
 * list one at a time, switching to the empty state once the list is empty. Every path then ends by
 * setting editMode to false.
 */
package com.jz.jzdj.ui.fragment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import displayutil.DisplayUtils;
import app.task.vm.CollectBookItem;
import recyclerutil.RecyclerViewUtils;

import viewext.StatusViewHelper;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.databinding.FragmentMineCollectBookBinding;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;
import com.lib.common.ext.CommExtKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MineCollectObserver implements Observer {
    public final int type;
    public final MineCollectBookFragment fragment;

    public MineCollectObserver(MineCollectBookFragment mineCollectBookFragment, int i) {
        this.type = i;
        this.fragment = mineCollectBookFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Integer num;
        switch (this.type) {
            case 0:
                MineCollectBookFragment mineCollectBookFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int i = MineCollectBookFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(mineCollectBookFragment, "this$0");
                // A null flag throws here, so only a real Boolean reaches the visibility logic.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                ((FragmentMineCollectBookBinding) mineCollectBookFragment.getBinding()).clEdit.setVisibility(bool.booleanValue() ? 0 : 8);
                RecyclerView recyclerView = ((FragmentMineCollectBookBinding) mineCollectBookFragment.getBinding()).rvCollectList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvCollectList");
                BindingAdapter bindingAdapter = RecyclerViewUtils.getBindingAdapter(recyclerView);
                boolean booleanValue = bool.booleanValue();
                // toggle flips the mode, so it is called only on a mismatch. Calling it every time
                // would invert the mode whenever the same value arrives twice.
                if (booleanValue != bindingAdapter.getToggleMode()) {
                    bindingAdapter.toggle();
                }
                RecyclerView recyclerView2 = ((FragmentMineCollectBookBinding) mineCollectBookFragment.getBinding()).rvCollectList;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rvCollectList");
                BindingAdapter bindingAdapter2 = RecyclerViewUtils.getBindingAdapter(recyclerView2);
                // When z is false, every check is cleared, the select-all label is reset, and the
                // whole list is redrawn.
                if (!bindingAdapter2.z) {
                    bindingAdapter2.checkedAll(false);
                    ((FragmentMineCollectBookBinding) mineCollectBookFragment.getBinding()).tvCheckedAll.setText("全选");
                    bindingAdapter2.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                MineCollectBookFragment mineCollectBookFragment2 = this.fragment;
                int i2 = MineCollectBookFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(mineCollectBookFragment2, "this$0");
                // The 54 dp value is converted to pixels for the current screen density before it
                // is passed to the toast.
                CommExtKt.showToast("删除成功", R.mipmap.icon_toast_success, 48, DisplayUtils.dpToPxInt(54));
                // When everything was selected, the list is not edited in place: openType 1 closes
                // the activity, and any other openType reloads all data.
                if (mineCollectBookFragment2.allSelected) {
                    if (mineCollectBookFragment2.getCollectViewModel().openType == 1) {
                        mineCollectBookFragment2.requireActivity().finish();
                    } else {
                        mineCollectBookFragment2.refreshData();
                    }
                } else {
                    if (mineCollectBookFragment2.getCollectViewModel().openType == 1) {
                        mineCollectBookFragment2.requireActivity().finish();
                    } else {
                        // The checked positions are cleared because the removals below shift the
                        // rows those positions refer to.
                        RecyclerView recyclerView3 = ((FragmentMineCollectBookBinding) mineCollectBookFragment2.getBinding()).rvCollectList;
                        Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.rvCollectList");
                        RecyclerViewUtils.getBindingAdapter(recyclerView3).getCheckedPosition().clear();
                    }
                    // Each selected id is found with a linear scan for the first CollectBookItem
                    // that has that id. num ends as that item's index, -1 when nothing matches, or
                    // null when the adapter has no model list. For example, with models [A, B, C]
                    // and the id of C, the scan counts 0 and 1 and stops at 2. This loop runs in
                    // both openType cases of this branch.
                    for (String str : mineCollectBookFragment2.getSelectedBookIds()) {
                        RecyclerView recyclerView4 = ((FragmentMineCollectBookBinding) mineCollectBookFragment2.getBinding()).rvCollectList;
                        Intrinsics.checkNotNullExpressionValue(recyclerView4, "binding.rvCollectList");
                        List<Object> list = RecyclerViewUtils.getBindingAdapter(recyclerView4).getModels();
                        if (list != null) {
                            Iterator<Object> it = list.iterator();
                            int i3 = 0;
                            while (true) {
                                if (it.hasNext()) {
                                    Object next = it.next();
                                    if (!(next instanceof CollectBookItem) || !Intrinsics.areEqual(((CollectBookItem) next).id, str)) {
                                        i3++;
                                    } else {
                                        num = Integer.valueOf(i3);
                                        break;
                                    }
                                } else {
                                    num = -1;
                                    break;
                                }
                            }
                        } else {
                            num = null;
                        }
                        // Only a found index removes anything; -1 and null leave the list
                        // untouched, so ids that are no longer in the list are skipped.
                        if (num != null && num.intValue() >= 0) {
                            RecyclerView recyclerView5 = ((FragmentMineCollectBookBinding) mineCollectBookFragment2.getBinding()).rvCollectList;
                            Intrinsics.checkNotNullExpressionValue(recyclerView5, "binding.rvCollectList");
                            // The model is removed before notifyItemRemoved, so the adapter
                            // already sees the shorter list when it is told; both calls use the
                            // same index.
                            RecyclerViewUtils.getModels(recyclerView5).remove(num.intValue());
                            RecyclerView recyclerView6 = ((FragmentMineCollectBookBinding) mineCollectBookFragment2.getBinding()).rvCollectList;
                            Intrinsics.checkNotNullExpressionValue(recyclerView6, "binding.rvCollectList");
                            RecyclerViewUtils.getBindingAdapter(recyclerView6).notifyItemRemoved(num.intValue());
                            RecyclerView recyclerView7 = ((FragmentMineCollectBookBinding) mineCollectBookFragment2.getBinding()).rvCollectList;
                            Intrinsics.checkNotNullExpressionValue(recyclerView7, "binding.rvCollectList");
                            Collection<?> collection = RecyclerViewUtils.getBindingAdapter(recyclerView7).getModels();
                            // A null or empty model list after a removal switches to the empty
                            // status view with a retry action and sets emptyState to true.
                            if (collection == null || collection.isEmpty()) {
                                StatusView statusView = ((FragmentMineCollectBookBinding) mineCollectBookFragment2.getBinding()).statusView;
                                statusView.showEmpty("暂无记录");
                                StatusViewHelper.setRetryListener(statusView, new MineCollectBookFragment$removeList$1$1(mineCollectBookFragment2));
                                mineCollectBookFragment2.getCollectViewModel().emptyState.setValue(Boolean.TRUE);
                            }
                        }
                    }
                }
                // Every branch of the delete handling reaches this line, so a successful delete
                // always leaves edit mode.
                mineCollectBookFragment2.getCollectViewModel().editMode.setValue(Boolean.FALSE);
                return;
        }
    }
}
