// Stand-in for zBarLibary's CameraPreview (cn.bertsir.zbar, not served): the camera is a device, so it previews and scans nothing.
package cn.bertsir.zbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class CameraPreview extends FrameLayout {

    public interface FlashListener {
        void onFlash(boolean lit);
    }

    /** What the preview callback has seen; this stand-in sees nothing */
    public static class PreviewCallback {
        public final Map<String, Object> resultMap = new HashMap<>();
    }

    public final PreviewCallback mPreviewCallback = new PreviewCallback();
    private FlashListener flashListener;
    private Object scanCallback;
    private boolean torch;

    public CameraPreview(Context context) {
        super(context);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Opens no camera; returns whether a preview started */
    public boolean start() {
        return false;
    }

    public void stop() {
        setTorch(false);
    }

    public void setTorch(boolean on) {
        if (torch == on) return;
        torch = on;
        if (flashListener != null) flashListener.onFlash(on);
    }

    public void setFlashListener(FlashListener listener) {
        flashListener = listener;
    }

    /** Kept for the scan page; no result ever comes without a camera */
    public void setScanCallback(Object callback) {
        scanCallback = callback;
    }
}
