/*
 * Entry screen without a layout of its own that obtains camera permission and then launches the
 * scanner library with a fixed configuration. onCreate hands control to
 * ScanEntryActivityPermissionsDispatcher. The dispatcher calls capture when the permission is
 * held, shows the rationale dialog when one is due, or else requests the permission, with the
 * answer coming back through onRequestPermissionsResult. capture, onCaptureDenied and
 * onCaptureNeverAskAgain each end with finish, so the activity closes once scanning starts or
 * permission is refused.
 */
package com.lib.lib_scan.ui;

import permissions.dispatcher.PermissionRequest;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

import com.blankj.utilcode.util.ToastUtils;
import com.lib.lib_scan.R;

public class ScanEntryActivity extends AppCompatActivity {

    /**
     * Builds a fresh configuration on each call: white corner and line colours, sound from
     * R.raw.qrcode, double engine, auto light and a visible torch button. It then passes the
     * configuration to the shared QrManager before starting the scan from this activity.
     */
    private void scan() {
        QrConfig qrConfig = new QrConfig.Builder()
                .setCornerColor(Color.parseColor("#FFFFFF"))
                .setLineColor(Color.parseColor("#FFFFFF"))
                .setLineSpeed(2000)
                .setScanType(3)
                .setScanViewType(1)
                .setCustombarcodeformat(57)
                .setPlaySound(true)
                .setDingPath(R.raw.qrcode)
                .setIsOnlyCenter(false)
                .setDoubleEngine(true)
                .setScreenOrientation(1)
                .setLooperScan(false)
                .setLooperWaitTime(2 * 1000)
                .setScanLineStyle(3)
                .setAutoLight(true)
                .setShowLight(true)
                .create();
        Log.e("LogQrConfig", qrConfig.toString() + "");
        QrManager.getInstance().init(qrConfig).startScan(this);
    }

    public void capture() {
        // scan runs first, while the activity is still live to launch from; finish then removes
        // this entry screen.
        scan();
        finish();
    }

    /**
     * Reached from the dispatcher after a denial that may be asked again, and from the rationale
     * dialog's deny button.
     */
    public void onCaptureDenied() {
        ToastUtils.showShort(getString(R.string.permission_denied));
        finish();
    }

    /**
     * Reached when the request is refused and the system reports no rationale, meaning it will no
     * longer prompt.
     */
    public void onCaptureNeverAskAgain() {
        ToastUtils.showShort(getString(R.string.permission_never_ask_again));
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the permission flow at once; no content view is set, so nothing is drawn before
        // the scanner or a dialog appears.
        ScanEntryActivityPermissionsDispatcher.captureWithPermissionCheck(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results so the dispatcher can match its request code and route to capture,
        // onCaptureNeverAskAgain or onCaptureDenied.
        ScanEntryActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Called by the dispatcher instead of a direct request when a rationale is due; the request
     * object continues or cancels the flow.
     */
    public void showRationalForCapture(PermissionRequest request) {
        showRationaleDialog(R.string.permission_rationale_capture, request);
    }

    private void showRationaleDialog(@StringRes int messageResId, final PermissionRequest request) {
        // No dialog is shown on an activity that is already finishing; the flow simply stops
        // there.
        if (isFinishing()) {
            return;
        }
        // Not cancelable, so the user must pick a button and the flow continues through proceed or
        // cancel.
        new AlertDialog.Builder(this)
                .setPositiveButton(R.string.button_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(@NonNull DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.button_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(@NonNull DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage(messageResId)
                .show();
    }
}
