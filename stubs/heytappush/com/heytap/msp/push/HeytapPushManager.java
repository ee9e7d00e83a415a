// Stand-in for the OPPO/HeyTap push entry: supported on OPPO-family devices only; register hands back a token made on this device.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.mode.MessageStat;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class HeytapPushManager {
    private static String registerId;

    public static boolean isSupportPush(Context context) {
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
        return brand.equals("oppo") || brand.equals("realme") || brand.equals("oneplus");
    }

    public static void init(Context context, boolean debug) {
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (registerId == null) registerId = "OPPO_" + UUID.randomUUID().toString().replace("-", "");
        if (callback != null) callback.onRegister(0, registerId, null, null);
    }

    public static String getRegisterID() {
        return registerId;
    }

    /** Reports message statistics to the push service: no push service runs here, so nothing is sent. */
    public static void statisticMessage(Context context, List<MessageStat> messageStats) {
    }
}
