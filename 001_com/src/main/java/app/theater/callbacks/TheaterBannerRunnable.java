/*
 * Converts a list of banner beans into banner item view models and hands them to the fragment's
 * banner pager, then expands the app bar so the banner is in view. The data is set through a
 * runnable posted to the pager, so it is applied on a later turn of the message queue, after this
 * task ends.
 */
package app.theater.callbacks;

import android.view.View;

import com.jz.jzdj.databinding.FragmentTheaterBinding;
import com.jz.jzdj.theatertab.model.TheaterBannerItemBean;
import com.jz.jzdj.theatertab.model.TheaterBannerItemVM;
import com.jz.jzdj.theatertab.view.TheaterFragment;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionsExt;
import kotlin.jvm.internal.Intrinsics;
import runnables.ViewDataRunnable;

public final class TheaterBannerRunnable implements Runnable {
    public final TheaterFragment fragment;
    public final List banners;

    public TheaterBannerRunnable(TheaterFragment fragment, List banners) {
        this.fragment = fragment;
        this.banners = banners;
    }

    @Override
    public final void run() {
        final TheaterFragment this$0 = fragment;
        List<TheaterBannerItemBean> this_with = banners;
        int i = TheaterFragment.REQUEST_DEFAULT;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        View bannerPager = this$0.getBannerPager();
        // The new list is presized from the source list's size, since it gets exactly one entry
        // per bean.
        ArrayList arrayList = new ArrayList(CollectionsExt.sizeOrDefault(this_with));
        for (TheaterBannerItemBean theaterBannerItemBean : this_with) {
            String str = theaterBannerItemBean.id;
            // Each bean maps to one view model carrying its id, image, jump links and title, in
            // the original order.
            arrayList.add(new TheaterBannerItemVM(str, theaterBannerItemBean.image, theaterBannerItemBean.jumpLinks, theaterBannerItemBean.title));
        }
        // Posted rather than applied at once; the line after it then expands the app bar
        // immediately, without animation, while the banner data waits in the queue.
        bannerPager.post(new ViewDataRunnable(1, bannerPager, arrayList));
        ((FragmentTheaterBinding) this$0.getBinding()).appBarLayout.setExpanded(true, false);
    }
}
