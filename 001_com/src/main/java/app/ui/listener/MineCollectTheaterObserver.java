/*
 * Drives the collect list of MineCollectTheaterFragment from its view model. Mode 0 receives the
 * edit-mode flag, shows or hides the edit bar, matches the list adapter's toggle mode and can
 * uncheck every row. Any other mode runs after items were deleted. It shows a success toast, then
 * closes the activity, refreshes, or clears checks, and posts follow or result events. Every such
 * result ends by setting editMode to false.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.databinding.FragmentMineCollectTheaterBinding;
import com.jz.jzdj.ui.fragment.MineCollectTheaterFragment;
import com.jz.xydj.R;
import com.lib.common.ext.CommExtKt;

import kotlin.Triple;

import app.event.FollowChangeEvent;
import app.event.message.UnfollowEvent;
import app.recycler.RecyclerViewHelper;
import app.result.ResultEvent;
import app.security.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 follows the edit-mode flag of the collect list, any other mode handles a finished delete.
 */
public final class MineCollectTheaterObserver implements Observer {

    public MineCollectTheaterObserver(MineCollectTheaterFragment livedata, int nothing) {
        this.mode = nothing;
        this.fragment = livedata;
    }
    public final int mode;
    public final MineCollectTheaterFragment fragment;
    @Override
    public final void onChanged(Object arg0) {
        switch(mode){
            case 0:{
                MineCollectTheaterFragment it2 = fragment;
                Boolean it = (Boolean) arg0;
                Intrinsics.checkNotNullParameter(it2, "this$0");
                ((FragmentMineCollectTheaterBinding) it2.getBinding()).editBar.setVisibility(it.booleanValue() ? 0 : 8);
                RecyclerView rvCollectList = ((FragmentMineCollectTheaterBinding) it2.getBinding()).rvCollectList;
                Intrinsics.checkNotNullExpressionValue(rvCollectList, "binding.rvCollectList");
                BindingAdapter adapter = RecyclerViewHelper.getBindingAdapter(rvCollectList);
                // Toggling only on a mismatch keeps repeated values from flipping the mode back.
                if (it.booleanValue() != adapter.getToggleMode()) {
                    adapter.toggle();
                }

                RecyclerView rvCollectList2 = ((FragmentMineCollectTheaterBinding) it2.getBinding()).rvCollectList;
                Intrinsics.checkNotNullExpressionValue(rvCollectList2, "binding.rvCollectList");
                BindingAdapter adapter2 = RecyclerViewHelper.getBindingAdapter(rvCollectList2);
                // When z is false, every row is unchecked and the text of tvSelectAll is reset
                // along with it.
                if (!adapter2.z) {
                    adapter2.checkedAll(false);
                    ((FragmentMineCollectTheaterBinding) it2.getBinding()).tvSelectAll.setText("全选");
                }

                break;
            }
            default: {
                MineCollectTheaterFragment it2 = fragment;

                Intrinsics.checkNotNullParameter(it2, "this$0");
                // The toast uses a success icon, gravity value 48 and a vertical offset of 54 dp
                // converted to pixels.
                CommExtKt.showToast("删除成功", R.mipmap.icon_toast_success, 48, AppUtils.dpToPxInt(54));

                // When every item was selected, one ResultEvent with code 1120 is posted instead
                // of per-item follow events. In both branches, pageType 1 closes the host
                // activity.
                if (it2.allSelected) {
                    if (it2.getCollectViewModel().pageType == 1) {
                        it2.requireActivity().finish();
                    } else {
                        it2.refreshData();
                    }
                    AppUtils.postEvent(new ResultEvent<>(1120));
                } else {
                    if (it2.getCollectViewModel().pageType == 1) {
                        it2.requireActivity().finish();
                    } else {
                        RecyclerView rvCollectList = ((FragmentMineCollectTheaterBinding) it2.getBinding()).rvCollectList;
                        Intrinsics.checkNotNullExpressionValue(rvCollectList, "binding.rvCollectList");
                        // Only the checked positions are cleared here; the rows are not reloaded
                        // as they are in the refreshData branch.
                        RecyclerViewHelper.getBindingAdapter(rvCollectList).getCheckedPosition().clear();
                    }
                    for (Triple<Integer, Integer, String> info : it2.getCheckedItemsInfo()) {
                        // A second value of 2 posts an UnfollowEvent and any other value posts a
                        // FollowChangeEvent. Both pass false and are keyed by the first value.
                        if (info.getSecond().intValue() == 2) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new UnfollowEvent(info.getFirst().intValue(), false));
                        } else {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new FollowChangeEvent(info.getFirst().intValue(), false));
                        }
                    }
                }
                // Edit mode is left last, after the events are posted, whichever branch was taken.
                it2.getCollectViewModel().editMode.setValue(Boolean.FALSE);
            }
        }
    }
}
