// Stand-in for a GDT template ad: the placeholder view itself; render reports success, showing reports exposure and a tap the click.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;
import xydj.ads.AdPlaceholder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final Map<String, Object> extraInfo = new HashMap<>();
    private NativeExpressMediaListener mediaListener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        extraInfo.put("request_id", UUID.randomUUID().toString());
        AdPlaceholder.fill(this);
        setOnClickListener(v -> listener.onADClicked(this));
        AdPlaceholder.onShown(this, () -> listener.onADExposure(this));
    }

    /**
     * Kept but never called in this stub, so no video events arrive.
     */
    public void setMediaListener(NativeExpressMediaListener listener) {
        mediaListener = listener;
    }

    /**
     * Reports success without rendering anything, so onRenderFail never follows in this stub,
     * unlike GDT.
     */
    public void render() {
        AdPlaceholder.MAIN.post(() -> listener.onRenderSuccess(this));
    }

    public int getECPM() {
        return 0;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public boolean isValid() {
        return true;
    }

    public void destroy() {
        mediaListener = null;
    }
}
