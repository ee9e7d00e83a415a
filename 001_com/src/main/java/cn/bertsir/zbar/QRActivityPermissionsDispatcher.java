/*
 * Gates two QRActivity actions behind Android runtime permissions: capture needs both
 * external-storage permissions, and captureCamera needs the camera permission. Each
 * WithPermissionCheck method runs its action at once if the permissions are already held. If the
 * platform says a rationale is due, it hands the activity a PermissionRequest to show one;
 * otherwise it asks the system directly. The activity must forward the system's answer to
 * onRequestPermissionsResult, where the request code (0 for storage, 1 for camera) picks the
 * matching granted, denied or never-ask-again callback.
 */
package cn.bertsir.zbar;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

final class QRActivityPermissionsDispatcher {
    /**
     * Both entries must be granted before capture runs, and REQUEST_CAPTURE tags the system
     * dialogs raised for this set.
     */
    private static final String[] PERMISSION_CAPTURE = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final int REQUEST_CAPTURE = 0;
    private static final String[] PERMISSION_CAPTURECAMERA = new String[]{"android.permission.CAMERA"};
    private static final int REQUEST_CAPTURECAMERA = 1;

    private QRActivityPermissionsDispatcher() {
    }

    public static void captureWithPermissionCheck(@NonNull QRActivity activity) {
        // The granted check comes before the rationale check, so an activity that already holds
        // both permissions never sees a rationale or a dialog.
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_CAPTURE)) {
            activity.capture();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSION_CAPTURE)) {
            activity.showRationalForCapture(new QRActivityCapturePermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSION_CAPTURE, REQUEST_CAPTURE);
        }
    }

    /**
     * Results with any request code other than 0 or 1 are ignored with no callback. After a
     * refusal, PermissionUtils.shouldShowRequestPermissionRationale decides between the denied callback and the never-ask-again callback.
     */
    public static void onRequestPermissionsResult(@NonNull QRActivity activity, int requestCode, int[] grantResults) {
        // Code 0 drops to the storage branches at the bottom of the method, and code 1 is handled
        // inside this block.
        if (requestCode != REQUEST_CAPTURE) {
            if (requestCode != REQUEST_CAPTURECAMERA) {
                return;
            }
            // verifyPermissions judges the grantResults array the system returned, so a partial
            // grant counts as a refusal.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.captureCamera();
            } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSION_CAPTURECAMERA)) {
                activity.onCaptureDeniedCamera();
            } else {
                activity.onCaptureNeverAskAgainCamera();
            }
        } else if (PermissionUtils.verifyPermissions(grantResults)) {
            activity.capture();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSION_CAPTURE)) {
            activity.onCaptureDenied();
        } else {
            activity.onCaptureNeverAskAgain();
        }
    }

    public static void captureCameraWithPermissionCheck(@NonNull QRActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_CAPTURECAMERA)) {
            activity.captureCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSION_CAPTURECAMERA)) {
            activity.showRationalForCaptureCamera(new QRActivityCaptureCameraPermissionRequest(activity));
        } else {
            // The literal 1 equals REQUEST_CAPTURECAMERA, so the answer is routed to the camera
            // branch of onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, PERMISSION_CAPTURECAMERA, 1);
        }
    }

    /**
     * Lets the rationale UI resume or abandon the storage request later, and holds the activity
     * weakly so a pending rationale does not keep a destroyed activity alive.
     */
    public static final class QRActivityCapturePermissionRequest implements PermissionRequest {
        private final WeakReference<QRActivity> weakTarget;

        private QRActivityCapturePermissionRequest(@NonNull QRActivity activity) {
            this.weakTarget = new WeakReference<>(activity);
        }

        @Override // PermissionRequest
        public void proceed() {
            QRActivity activity = this.weakTarget.get();
            // If the activity has been garbage-collected, proceed does nothing and no dialog
            // appears.
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, PERMISSION_CAPTURE, REQUEST_CAPTURE);
            }
        }

        @Override // PermissionRequest
        public void cancel() {
            QRActivity activity = this.weakTarget.get();
            if (activity != null) {
                // Cancelling the rationale is reported the same way as a refusal, never as
                // never-ask-again.
                activity.onCaptureDenied();
            }
        }
    }

    /**
     * Camera counterpart of the storage request above, tied to request code 1.
     */
    public static final class QRActivityCaptureCameraPermissionRequest implements PermissionRequest {
        private final WeakReference<QRActivity> weakTarget;

        private QRActivityCaptureCameraPermissionRequest(@NonNull QRActivity activity) {
            this.weakTarget = new WeakReference<>(activity);
        }

        @Override // PermissionRequest
        public void proceed() {
            QRActivity activity = this.weakTarget.get();
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, PERMISSION_CAPTURECAMERA, 1);
            }
        }

        @Override // PermissionRequest
        public void cancel() {
            QRActivity activity = this.weakTarget.get();
            if (activity != null) {
                // Like the storage cancel, a dismissed camera rationale goes to the camera denied
                // callback.
                activity.onCaptureDeniedCamera();
            }
        }
    }
}
