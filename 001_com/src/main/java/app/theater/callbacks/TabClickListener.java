/*
 * Click listener for a tab at a fixed position: a click switches the owning screen's view pager
 * straight to that page. Type 0 targets the rank list activity and always switches. Any other type
 * targets the collect tab fragment and switches only while the main view model's menu is not
 * collapsed. The target is cast to the class its type expects.
 */
package app.theater.callbacks;

import android.view.View;

import com.jz.jzdj.databinding.ActivityAllRankListBinding;
import com.jz.jzdj.databinding.FragmentCollectTabBinding;
import com.jz.jzdj.theatertab.view.AllRankListActivity;
import com.jz.jzdj.ui.fragment.CollectTabFragment;
import com.jz.jzdj.ui.viewmodel.MainViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * 包含涵义：收藏tab、榜单tab的点击Listener
 */
public final class TabClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final int position;

    public TabClickListener(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;

    }

    @Override
    public final void onClick(View it) {
        switch (type) {
            case 0: {
                AllRankListActivity this$0 = (AllRankListActivity) target;
                int i = position;
                int i10 = AllRankListActivity.REQUEST_DEFAULT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((ActivityAllRankListBinding) this$0.getBinding()).viewPager.setCurrentItem(i, false);
                return;
            }

            default: {
                CollectTabFragment this$02 = (CollectTabFragment) target;
                int i12 = position;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                int i13 = CollectTabFragment.REQUEST_DEFAULT;
                //弹窗展示中，禁止切换Tab
                boolean bubbleNewHasShowing = Intrinsics.areEqual(((MainViewModel) this$02.mainViewModelDelegate.getValue()).getMenuCollapsed().getValue(), Boolean.TRUE);
                if (bubbleNewHasShowing == false) {
                    ((FragmentCollectTabBinding) this$02.getBinding()).viewPager.setCurrentItem(i12, false);
                }
                return;

            }
        }
    }


}
