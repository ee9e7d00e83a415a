// Stand-in for the vivo push client: supported on vivo devices only; turning push on hands back a reg id made on this device.
package com.vivo.push;

import android.content.Context;
import android.os.Build;
import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;
import java.util.Locale;
import java.util.UUID;

public class PushClient {
    private static final PushClient INSTANCE = new PushClient();
    private PushConfig config;
    private String regId;

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isSupport() {
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
        return brand.equals("vivo") || brand.equals("iqoo");
    }

    public void initialize(PushConfig config) throws VivoPushException {
        if (config == null) throw new VivoPushException("config is null");
        this.config = config;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (regId == null) regId = UUID.randomUUID().toString().replace("-", "");
        // State 0 is reported at once here, while the vivo SDK reports it only after its push
        // servers answer.
        if (listener != null) listener.onStateChanged(0);
    }

    public void getRegId(IPushQueryActionListener listener) {
        if (listener == null) return;
        if (regId != null) listener.onSuccess(regId);
        else listener.onFail(101);
    }
}
