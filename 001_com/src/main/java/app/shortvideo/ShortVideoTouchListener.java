/*
 * Passes every touch on the attached view to the activity's gestureView and returns that view's
 * onTouchEvent result, so the gesture view decides whether the event is consumed and whether the
 * rest of the gesture keeps arriving.
 */
package app.shortvideo;

import android.view.MotionEvent;
import android.view.View;

import com.jz.jzdj.databinding.ActivityShortVideoBinding;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import kotlin.jvm.internal.Intrinsics;

public final class ShortVideoTouchListener implements View.OnTouchListener {

    public final ShortVideoActivity2 activity;

    public ShortVideoTouchListener(ShortVideoActivity2 shortVideoActivity2) {
        this.activity = shortVideoActivity2;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ShortVideoActivity2 this$0 = this.activity;
        int initialState = ShortVideoActivity2.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // getBinding() is called on each touch, so the binding must be set before the first event
        // arrives.
        return ((ActivityShortVideoBinding) this$0.getBinding()).gestureView.onTouchEvent(motionEvent);
    }
}
