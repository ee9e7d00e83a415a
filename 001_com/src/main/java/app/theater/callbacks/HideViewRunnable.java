/*
 * Deferred task that hides a given view and then records in the theater view model that the bottom
 * view is no longer visible, keeping the view and the observable flag in step.
 */
package app.theater.callbacks;

import android.view.View;

import com.jz.jzdj.theatertab.view.TheaterFragment;
import com.jz.jzdj.theatertab.viewmodel.TheaterViewModel;

import app.helper.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class HideViewRunnable implements Runnable {

    public final View view;
    public final TheaterFragment fragment;

    public HideViewRunnable(View view, TheaterFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        View view0 = view;
        TheaterFragment this$0 = this.fragment;
        int i = TheaterFragment.REQUEST_DEFAULT;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The view is hidden before the flag changes, so observers of the flag only see false
        // after the view is already gone.
        CommonUtils.setViewVisible(view0, false);
        ((TheaterViewModel) this$0.getViewModel()).isBottomViewVisible.setValue(Boolean.FALSE);
    }
}
