// Stand-in for zBarLibary's QRUtils (cn.bertsir.zbar, not served): screen size and vibration; no barcode engine, so a picture decodes to "".
package cn.bertsir.zbar.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Vibrator;

public class QRUtils {
    private static final QRUtils INSTANCE = new QRUtils();

    /** The last camera frame's brightness; no camera here, so a middle value */
    public static int cameraBright = 115;

    public static QRUtils getInstance() {
        return INSTANCE;
    }

    public void getVibrator(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) vibrator.vibrate(200);
    }

    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Decodes nothing: no barcode engine is served */
    public String decodeBarcode(Bitmap bitmap) {
        return "";
    }
}
