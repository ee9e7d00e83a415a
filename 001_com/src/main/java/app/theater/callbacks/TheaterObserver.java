/*
 * Observer for the theater fragment with three behaviours picked by the type code. Code 0 handles
 * a (main tab, secondary tab) navigation pair: when the pair points at the theater tab, it finds
 * the secondary tab by name and then by id, and moves the view pager there. Code 1 shows or hides
 * the banner pager from the banner data, clearing old items before the new list is posted. Any
 * other code just calls updateDragView.
 */
package app.theater.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.jz.jzdj.databinding.FragmentTheaterBinding;
import com.jz.jzdj.theatertab.model.TheaterBannerBean;
import com.jz.jzdj.theatertab.model.TheaterBannerItemBean;
import com.jz.jzdj.theatertab.model.TheaterTabBean;
import com.jz.jzdj.theatertab.view.TheaterFragment;
import com.jz.jzdj.ui.activity.MainActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import app.helper.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import runnables.ViewDataRunnable;
import app.text.StringExtKt;

public final class TheaterObserver implements Observer {

    public final int type;
    public final TheaterFragment fragment;

    public TheaterObserver(int type, TheaterFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        switch (type) {
            case 0: {
                TheaterFragment this$0 = fragment;
                Pair pair  = (Pair) it;
                int i = TheaterFragment.REQUEST_DEFAULT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String first = (String) pair.component1();
                String targetSecondary = (String) pair.component2();
                // Pairs aimed at any other main tab are ignored.
                if (Intrinsics.areEqual(first, MainActivity.MainTab.PAGE_THEATER.getType())) {
                    // A blank secondary value counts as absent, which later selects the first tab.
                    String normalizedSecondary = StringExtKt.isBlankText(targetSecondary)
                            ? null
                            : targetSecondary;
                    List<TheaterTabBean> tabs = this$0.secondaryTabs;
                    // An empty tab list is folded into null, so an empty list and a missing list
                    // both skip navigation.
                    if (tabs == null || tabs.isEmpty()) {
                        tabs = null;
                    }

                    if (tabs != null) {
                        Integer index = null;
                        if (normalizedSecondary != null && !StringExtKt.isBlankText(normalizedSecondary)) {
                            // 先按名称匹配，再按id匹配
                            Iterator<TheaterTabBean> iterator = tabs.iterator();
                            // Linear search for the first tab whose name matches, ignoring case;
                            // i12 ends at that tab's index, or -1 if none match. For example, tabs
                            // named A, B, C with target "b" give 1.
                            int i12 = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    i12 = -1;
                                    break;
                                }
                                if (StringExtKt.matchesIgnoreCase(iterator.next().name, normalizedSecondary, true)) {
                                    break;
                                }
                                i12++;
                            }
                            Integer num = Integer.valueOf(i12);
                            // A result of -1 becomes null, so the id search runs only when no name
                            // matched.
                            Integer it0 = num.intValue() == -1 ? null : num;
                            if (it0 != null) {
                                index = it0;
                            } else {
                                Iterator<TheaterTabBean> iterator1 = tabs.iterator();
                                int i14 = 0;
                                while (true) {
                                    if (!iterator1.hasNext()) {
                                        i14 = -1;
                                        break;
                                    }
                                    // Ids are compared as strings, so target "12" matches a tab
                                    // whose id is 12; a target that matches neither a name nor an
                                    // id leaves the index at -1.
                                    if (StringExtKt.matchesIgnoreCase(String.valueOf(iterator1.next().id), normalizedSecondary, true)) {
                                        break;
                                    }
                                    i14++;
                                }
                                index = Integer.valueOf(i14);
                            }
                        } else {
                            // With no target given, the first tab is selected.
                            index = Integer.valueOf(0);
                        }
                        // An index of -1 means no tab matched, so the pager stays where it is;
                        // otherwise it jumps to the found tab without animation.
                        if (index != null && index.intValue() != -1) {
                            ((FragmentTheaterBinding) this$0.getBinding()).viewPager.setCurrentItem(index.intValue(), false);
                        }
                    }
                }

                return;
            }

            case 1: {
                TheaterFragment this$02 = fragment;
                TheaterBannerBean banner = (TheaterBannerBean) it;
                int i16 = TheaterFragment.REQUEST_DEFAULT;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // A null banner, a null list or an empty list all hide the pager.
                List<TheaterBannerItemBean> l = banner != null ? banner.list : null;

                if (l == null || l.isEmpty()) {
                    CommonUtils.hideView(this$02.getBannerPager());
                } else {
                    CommonUtils.visibleView(this$02.getBannerPager());
                    View bannerPager = this$02.getBannerPager();
                    // The empty list is posted first to clear stale items; posts run in order, so
                    // the new banners from the second post are applied after the clear.
                    bannerPager.post(new ViewDataRunnable(1, bannerPager, CollectionsKt.emptyList()));
                    this$02.getBannerPager().post(new TheaterBannerRunnable(this$02, l));

                }
                return;
            }

            default: {
                TheaterFragment this$03 = fragment;
                // The Boolean is not read; every emission triggers updateDragView.
                Boolean it3 = (Boolean) it;
                int i18 = TheaterFragment.REQUEST_DEFAULT;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.updateDragView();

                return;

            }
        }
    }


}
