/*
 * Observer for the theater fragment, picked by type code. Code 0 ends the pull-to-refresh with the
 * emitted success flag. Every other code rebinds the operate view's click listener to the newest
 * operate item data.
 */
package app.theater.callbacks;

import androidx.lifecycle.Observer;

import com.jz.jzdj.databinding.FragmentTheaterBinding;
import com.jz.jzdj.theatertab.data.TheaterOperateItemData;
import com.jz.jzdj.theatertab.view.TheaterFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;
import listeners.TypedClickListener;

public final class TheaterRefreshObserver implements Observer {

    public final int type;
    public final TheaterFragment fragment;

    public TheaterRefreshObserver(int type, TheaterFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        switch (type) {
            case 0: {
                TheaterFragment this$0 = fragment;
                Boolean it2 = (Boolean) it;
                int i = TheaterFragment.REQUEST_DEFAULT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                SmartRefreshLayout smartRefreshLayout = ((FragmentTheaterBinding) this$0.getBinding()).refreshLayout;
                // A null flag throws here rather than at unboxing.
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                // The flag is passed on as the refresh result, so false ends the refresh as
                // failed.
                smartRefreshLayout.finishRefresh(it2.booleanValue());
                return;
            }


            default: {
                TheaterFragment this$02 = fragment;
                TheaterOperateItemData theaterOperateItemData = (TheaterOperateItemData) it;
                int i21 = TheaterFragment.REQUEST_DEFAULT;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ((FragmentTheaterBinding) this$02.getBinding()).operateView.setOnClickListener(new TypedClickListener(3, this$02, theaterOperateItemData));
                return;

            }
        }
    }


}
