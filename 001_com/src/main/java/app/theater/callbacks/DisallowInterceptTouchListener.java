/*
 * Touch listener on the sub-list fragment: on press and on drag it tells the list to stop its
 * parents from intercepting touches, so the list keeps the gesture.
 */
package app.theater.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.jz.jzdj.databinding.FragmentTheaterSublistBinding;
import com.jz.jzdj.theatertab.view.TheaterSubListNormal3cFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DisallowInterceptTouchListener implements View.OnTouchListener {
    public final TheaterSubListNormal3cFragment fragment;

    public DisallowInterceptTouchListener(TheaterSubListNormal3cFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        TheaterSubListNormal3cFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int action = event.getAction();
        // ACTION_DOWN 或 ACTION_MOVE
        if (action == 0 || action == 2) {
            ((FragmentTheaterSublistBinding) this$0.getBinding()).rv.setLockParentDisallowIntercept(true);
        }
        // Returning false leaves the event unconsumed, so the view's normal touch handling and
        // scrolling still run after the lock is set.
        return false;
    }

}
