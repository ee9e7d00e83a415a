/*
 * Routes the activity's camera permission check. captureWithPermissionCheck chooses between
 * running capture, showing a rationale, or requesting the permission, and
 * onRequestPermissionsResult maps the system's answer back to the activity's callbacks. The direct
 * request and the rationale's proceed both use request code 2, so results from either path land in
 * the same switch case.
 */
package com.lib.lib_scan.ui;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

final class ScanEntryActivityPermissionsDispatcher {
    private static final int REQUEST_CAPTURE = 2;

    private static final String[] PERMISSION_CAPTURE = new String[]{"android.permission.CAMERA"};

    private ScanEntryActivityPermissionsDispatcher() {
    }

    public static void captureWithPermissionCheck(ScanEntryActivity target) {
        // Checked first, so a camera permission that is already granted goes straight to capture
        // with no prompt.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CAPTURE)) {
            target.capture();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CAPTURE)) {
            target.showRationalForCapture(new ScanEntryActivityCapturePermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_CAPTURE, 2);
        }
    }

    public static void onRequestPermissionsResult(ScanEntryActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 2:
                // capture runs only when the results count as granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.capture();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CAPTURE)) {
                    target.onCaptureNeverAskAgain();
                } else {
                    target.onCaptureDenied();
                }
                break;
            // Other request codes are ignored here.
            default:
                break;

        }
    }

    /**
     * Handed to the rationale dialog; it holds the activity only weakly, and each action does
     * nothing once the activity has been collected.
     */
    public static final class ScanEntryActivityCapturePermissionRequest implements PermissionRequest {

        private final WeakReference<ScanEntryActivity> weakTarget;

        private ScanEntryActivityCapturePermissionRequest(ScanEntryActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            ScanEntryActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            // Uses the same request code as the direct request, so the result reaches the same
            // case.
            ActivityCompat.requestPermissions(target, PERMISSION_CAPTURE, 2);
        }

        @Override
        public void cancel() {
            ScanEntryActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.onCaptureDenied();
        }
    }
}
