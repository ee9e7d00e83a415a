/*
 * Counterpart of the hide task: it shows the given view and then sets the theater view model's
 * bottom-view flag to true, so whichever of the two tasks runs last decides the bottom view's
 * state.
 */
package app.theater.callbacks;

import android.view.View;

import com.jz.jzdj.theatertab.view.TheaterFragment;
import com.jz.jzdj.theatertab.viewmodel.TheaterViewModel;

import app.helper.CommonUtils;

public final class ShowViewRunnable implements Runnable {

    public final View view;
    public final TheaterFragment fragment;

    public ShowViewRunnable(View view, TheaterFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        View view0 = view;
        TheaterFragment this$0 = this.fragment;
        CommonUtils.setViewVisible(view0, true);
        ((TheaterViewModel) this$0.getViewModel()).isBottomViewVisible.setValue(Boolean.TRUE);
    }
}
