// Stand-in for the Xiaomi push client: register hands a reg id made on this device to the app's PushMessageReceiver subclasses.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import java.util.Collections;
import java.util.UUID;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";
    private static String regId;

    public static void registerPush(Context context, String appId, String appKey) {
        // Held only in memory, so each process gets a new id; the real client obtains it from
        // Xiaomi's servers and keeps it across launches.
        if (regId == null) regId = UUID.randomUUID().toString().replace("-", "");
        MiPushCommandMessage message = new MiPushCommandMessage(COMMAND_REGISTER, 0L, Collections.singletonList(regId));
        try {
            ActivityInfo[] receivers = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS).receivers;
            if (receivers == null) return;
            for (ActivityInfo info : receivers) {
                Class<?> cls;
                try {
                    cls = Class.forName(info.name);
                } catch (ClassNotFoundException e) {
                    continue;
                }
                if (PushMessageReceiver.class.isAssignableFrom(cls)) {
                    ((PushMessageReceiver) cls.getDeclaredConstructor().newInstance()).onReceiveRegisterResult(context, message);
                }
            }
        } catch (Exception ignored) {
        }
    }

    public static String getRegId(Context context) {
        return regId;
    }
}
