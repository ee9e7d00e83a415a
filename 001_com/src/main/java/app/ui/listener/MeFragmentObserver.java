/*
 * Updates MeFragment's views from its live data. Mode 0 receives a RedCircleBean and sets the
 * visibility of the message red dot from its isShow value. Any other mode receives a
 * MePageBannerBean and hides the banner pager when there are no items. Otherwise it shows the
 * pager and hands a list of MeFragmentBannerVM items to a BannerRunnable.
 */
package app.ui.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.jz.jzdj.data.response.MePageBannerBean;
import com.jz.jzdj.data.response.MePageBannerItemBean;
import com.jz.jzdj.data.response.RedCircleBean;
import com.jz.jzdj.data.vm.MeFragmentBannerVM;
import com.jz.jzdj.databinding.FragmentMeBinding;
import com.jz.jzdj.ui.fragment.MeFragment;

import java.util.ArrayList;
import java.util.List;

import app.helper.CommonUtils;
import app.banner.BannerRunnable;
import app.util.CollectionUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 shows or hides the message red dot, any other mode fills the banner or hides it when there are no items.
 */
public final class MeFragmentObserver implements Observer {

    public MeFragmentObserver(MeFragment livedata, int nothing) {
        this.mode = nothing;
        this.fragment = livedata;
    }

    public final int mode;
    public final MeFragment fragment;
    @Override
    public final void onChanged(Object arg0) {
        switch(mode){
            case 0:{
                MeFragment it2 = fragment;

                RedCircleBean it = (RedCircleBean) arg0;
                Intrinsics.checkNotNullParameter(it2, "this$0");
                CommonUtils.setViewVisible(((FragmentMeBinding) it2.getBinding()).ivMsgRed, it.isShow());
                break;
            }
            default: {
                MeFragment it2 = fragment;

                MePageBannerBean it = (MePageBannerBean) arg0;

                // A null bean, a null list and an empty list all lead to the hidden pager.
                List<MePageBannerItemBean> it3 = it != null ? it.getList() : null;

                if (it3 == null || it3.isEmpty()) {
                    CommonUtils.hideView(it2.getBannerPager());
                } else {
                    CommonUtils.visibleView(it2.getBannerPager());
                    View banner = it2.getBannerPager();

                    // Each item keeps its id, image, jump links and title. The new list is
                    // presized from the source list's size.
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(it3));
                    for (MePageBannerItemBean item : it3) {
                        arrayList.add(new MeFragmentBannerVM(item.getId(), item.getImage(), item.getJump_links(), item.getTitle()));
                    }
                    // Posting queues the runnable on the banner view, so the banner is filled
                    // later on the main thread rather than inside this callback.
                    banner.post(new BannerRunnable(1, banner, arrayList));
                }
            }
        }
    }
}
