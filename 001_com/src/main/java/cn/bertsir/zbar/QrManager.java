/*
 * Keeps one lazily created QrManager holding a QrConfig. init stores the config and returns the
 * instance for chaining, and startScan launches QRActivity with that config in the
 * "extra_this_config" extra.
 */
package cn.bertsir.zbar;

import android.app.Activity;
import android.content.Intent;

import cn.bertsir.zbar.Qr.ScanResult;

public class QrManager{
    private static QrManager instance;
    private QrConfig options;

    public interface OnScanResultCallback {
        void onScanSuccess(ScanResult result);
    }

    public static synchronized QrManager getInstance() {
        if (instance == null) {
            instance = new QrManager();
        }
        return instance;
    }

    public QrManager init(QrConfig options) {
        this.options = options;
        return this;
    }

    public void startScan(Activity activity) {
        // Without an earlier init, a default-built config is used.
        if (options == null) {
            options = new QrConfig.Builder().create();
        }
        Intent intent = new Intent(activity, QRActivity.class);
        intent.putExtra("extra_this_config", options);
        activity.startActivity(intent);
    }

}
