/*
 * One LiveData observer class that serves three screens, picked by the type code. Code 0 refreshes
 * the rank list tab indicator. Code 1 ends a load-more on the normal sub-list and sets whether
 * more loading is allowed. Any other code appends an emitted page of models to the staggered
 * sub-list. The target is cast to the class its code expects without a check, so a mismatched
 * target throws ClassCastException.
 */
package app.theater.callbacks;

import androidx.lifecycle.Observer;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.databinding.ActivityAllRankListBinding;
import com.jz.jzdj.databinding.FragmentTheaterSublistBinding;
import com.jz.jzdj.theatertab.view.AllRankListActivity;
import com.jz.jzdj.theatertab.view.TheaterSubListNormal3cFragment;
import com.jz.jzdj.theatertab.view.TheaterSubListStaggered2cFragment;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import app.helper.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MultiObserver implements Observer {
    public final int type;
    public final Object target;

    public MultiObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object it) {
        switch (type) {
            case 0: {
                AllRankListActivity this$0 = (AllRankListActivity) target;
                Boolean it2 = (Boolean) it;
                int i = AllRankListActivity.REQUEST_DEFAULT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((ActivityAllRankListBinding) this$0.getBinding()).indicator.getNavigator().a();
                return;
            }

            case 1: {
                TheaterSubListNormal3cFragment this$02 = (TheaterSubListNormal3cFragment) target;
                Boolean canLoadMore = (Boolean) it;
                int i10 = TheaterSubListNormal3cFragment.REQUEST_DEFAULT;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ((FragmentTheaterSublistBinding) this$02.getBinding()).refreshLayout.finishLoadMore(true);
                SmartRefreshLayout smartRefreshLayout = ((FragmentTheaterSublistBinding) this$02.getBinding()).refreshLayout;
                // A null flag fails here with an exception rather than later, during unboxing.
                Intrinsics.checkNotNullExpressionValue(canLoadMore, "canLoadMore");
                smartRefreshLayout.setEnableLoadMore(canLoadMore.booleanValue());

                return;
            }

            default: {
                TheaterSubListStaggered2cFragment this$03 = (TheaterSubListStaggered2cFragment) target;
                List list = (List) it;
                int i12 = TheaterSubListStaggered2cFragment.REQUEST_DEFAULT;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                DirectionPreferenceRecyclerView directionPreferenceRecyclerView = ((FragmentTheaterSublistBinding) this$03.getBinding()).rv;
                Intrinsics.checkNotNullExpressionValue(directionPreferenceRecyclerView, "binding.rv");
                // If no binding adapter is obtained (null), the emitted page is dropped and
                // nothing is shown.
                BindingAdapter asBindingAdapter = CommonUtils.asBindingAdapter(directionPreferenceRecyclerView);
                if (asBindingAdapter != null) {
                    // Items are added to the models already shown rather than replacing them, so
                    // each emission adds one more page to the list.
                    asBindingAdapter.addModels(list, true, -1);
                    return;
                }
                return;
            }
        }
    }


}
