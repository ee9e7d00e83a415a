/*
 * One Observer type serves three TheaterFragment streams, and the kind given at construction picks
 * the stream. Kind 0 reloads tab and page data whenever a Boolean arrives, and kind 1 puts a list
 * of hot search words into the marquee. Any other kind wires the floating drag view and its close
 * button from an operate item. Each branch casts the emitted value to the type it expects, so an
 * instance must only be registered on a stream carrying that type.
 */
package com.jz.jzdj.theatertab.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.jz.jzdj.databinding.FragmentTheaterBinding;
import com.jz.jzdj.search.vm.SearchHotWordVM;
import com.jz.jzdj.theatertab.data.TheaterOperateItemData;
import com.jz.jzdj.theatertab.viewmodel.TheaterViewModel;
import com.jz.jzdj.ui.view.dragview.DragFloatConstraintLayout;
import com.lib.base_module.baseUI.BaseViewModelFragment;

import appsecurity.AppUtils;
import app.theater.callbacks.HotKeywordAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TheaterFragmentObserver implements Observer {
    /**
     * Chooses the branch in onChanged. The values 0 and 1 have their own branches, and every other
     * value falls through to the drag-view branch.
     */
    public final int kind;
    public final TheaterFragment fragment;

    public TheaterFragmentObserver(int kind, TheaterFragment theaterFragment) {
        this.kind = kind;
        this.fragment = theaterFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                final BaseViewModelFragment loadFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int loadFlag = TheaterFragment.REQUEST_DEFAULT;
                Intrinsics.checkNotNullParameter(loadFragment, "this$0");
                ((TheaterViewModel) loadFragment.getViewModel()).loadTabAndPageData();
                return;
            case 1:
                final TheaterFragment hotWordFragment = this.fragment;
                List dataList = (List) obj;
                int hotWordFlag = TheaterFragment.REQUEST_DEFAULT;
                Intrinsics.checkNotNullParameter(hotWordFragment, "this$0");
                Context context = hotWordFragment.getContext();
                // A new adapter is built on each emission and replaces the previous marquee
                // factory, so the marquee shows the latest list rather than adding to the old one.
                final HotKeywordAdapter adapter = new HotKeywordAdapter(hotWordFragment,context);
                adapter.setData(dataList);
                ((FragmentTheaterBinding) hotWordFragment.getBinding()).marqueeView.setMarqueeFactory(adapter);
                ((FragmentTheaterBinding) hotWordFragment.getBinding()).marqueeView.startFlipping();
                // An empty list hides the marquee (8, View.GONE) and shows the empty hint (0,
                // View.VISIBLE). A non-empty list does the reverse.
                if (dataList.isEmpty()) {
                    ((FragmentTheaterBinding) hotWordFragment.getBinding()).marqueeView.setVisibility(8);
                    ((FragmentTheaterBinding) hotWordFragment.getBinding()).emptyHintView.setVisibility(0);
                    return;
                } else {
                    ((FragmentTheaterBinding) hotWordFragment.getBinding()).marqueeView.setVisibility(0);
                    ((FragmentTheaterBinding) hotWordFragment.getBinding()).emptyHintView.setVisibility(8);
                    return;
                }
            default:
                final TheaterFragment dragFragment = this.fragment;
                TheaterOperateItemData theaterOperateItemData = (TheaterOperateItemData) obj;
                int dragFlag = TheaterFragment.REQUEST_DEFAULT;
                Intrinsics.checkNotNullParameter(dragFragment, "this$0");
                String jumpLinks = theaterOperateItemData.jumpLinks;
                final Integer operateId = theaterOperateItemData.id;
                DragFloatConstraintLayout dragFloatConstraintLayout = ((FragmentTheaterBinding) dragFragment.getBinding()).dragView;
                Intrinsics.checkNotNullExpressionValue(dragFloatConstraintLayout, "binding.dragView");
                // Tapping the drag view runs a handler that holds the item's jumpLinks and id,
                // registered through setOnClickDebounced.
                AppUtils.setOnClickDebounced(dragFloatConstraintLayout, new TheaterFragment$showDragView$1(jumpLinks, dragFragment, operateId));
                ImageView imageView = ((FragmentTheaterBinding) dragFragment.getBinding()).dragViewClose;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.dragViewClose");
                // The close button gets its own handler, which holds only the fragment.
                AppUtils.setOnClickDebounced(imageView, new TheaterFragment$showDragView$2(dragFragment));
                ((FragmentTheaterBinding) dragFragment.getBinding()).dragViewContent.post(new androidx.activity.a_2(dragFragment, 9));
                return;
        }

    }
}
