/*
 * Shows a captured image on the debug screen once a capture result arrives. The image is loaded
 * from the activity's capture URI into ivCapture with Glide.
 */
package app.listeners;

import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.Glide;
import com.jz.jzdj.databinding.ActivityDebugBinding;
import com.jz.jzdj.ui.activity.DebugActivity;

public final class DebugResultCallback implements ActivityResultCallback {
    public final DebugActivity activity;

    public DebugResultCallback(DebugActivity debugActivity) {
        this.activity = debugActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        DebugActivity debugActivity = this.activity;
        // A null result would throw on unboxing. False leaves the image view untouched.
        Boolean success = (Boolean) obj;
        if (success) {
            debugActivity.getCaptureUri();
            Glide.with(debugActivity).load(debugActivity.getCaptureUri()).into(((ActivityDebugBinding) debugActivity.getBinding()).ivCapture);
        }
    }
}
