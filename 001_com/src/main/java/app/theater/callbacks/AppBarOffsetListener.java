/*
 * Turns app bar scroll offsets on the rank list screen into view model state: a collapsed flag and
 * a header scroll progress. On each offset callback it computes the fraction of the total scroll
 * range already scrolled. The bar counts as collapsed only when the whole range is used, and the
 * published progress is that fraction doubled and capped at 1.
 */
package app.theater.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.jz.jzdj.theatertab.view.AllRankListActivity;
import com.jz.jzdj.theatertab.viewmodel.AllRankListViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity为入参的OnOffsetChangedListener
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final AllRankListActivity activity;

    public AppBarOffsetListener(AllRankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        AllRankListActivity this$0 = activity;
        int i = AllRankListActivity.REQUEST_DEFAULT;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int abs = Math.abs(verticalOffset);
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        float f3 = totalScrollRange;
        // Fraction of the range scrolled; a zero range gives 0 instead of dividing by zero. For
        // example, offset -150 with range 300 gives 0.5.
        float f10 = f3 > 0.0f ? abs / f3 : 0.0f;
        AllRankListViewModel viewModel = (AllRankListViewModel) this$0.getViewModel();
        // Collapsed only when the bar has a real scroll range and is scrolled all the way, so a
        // zero range never counts as collapsed.
        boolean z9 = f3 > 0.0f && totalScrollRange == abs;
        viewModel.collapsedDelegate.setValue(viewModel, AllRankListViewModel.delegatedProperties[0], z9);
        MutableLiveData<Float> mutableLiveData = ((AllRankListViewModel) this$0.getViewModel()).headerState.scrollProgress;
        // 进度放大两倍，最大为1
        float f2 = f10 * 2;
        // A fraction of 0.5 doubles to 1, so the header progress is already full halfway through
        // the collapse; a fraction of 0.25 gives 0.5.
        mutableLiveData.setValue(Float.valueOf(f2 > 1.0f ? 1.0f : f2));
    }
}
