// Stand-in for the Getui push SDK entry: registration succeeds with a client id made on this device; no message arrives.
package com.igexin.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private String clientId;
    private String deviceToken;
    private Class<?> userService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public boolean setImeiEnable(Context context, boolean enable) {
        return true;
    }

    public boolean setImsiEnable(Context context, boolean enable) {
        return true;
    }

    public boolean preInit(Context context) {
        return true;
    }

    private void registerPushActivity(Context context, Class<?> activity) {
    }

    private void registerUserService(Context context, Class<?> service) {
        userService = service;
    }

    /** Makes the client id and hands it to the app's GTIntentService subclasses that the manifest declares. */
    public void initialize(Context context) {
        // The id is 32 hex characters from a random UUID and is kept for the process, where the
        // real SDK gets its id from its server on registration.
        if (clientId == null) clientId = UUID.randomUUID().toString().replace("-", "");
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            if (services == null) return;
            for (ServiceInfo info : services) {
                Class<?> cls;
                try {
                    cls = Class.forName(info.name);
                } catch (ClassNotFoundException e) {
                    continue;
                }
                if (GTIntentService.class.isAssignableFrom(cls)) {
                    ((GTIntentService) cls.getDeclaredConstructor().newInstance()).onReceiveClientId(context, clientId);
                }
            }
        } catch (Exception ignored) {
        }
    }

    public String getClientid(Context context) {
        return clientId;
    }

    public boolean setDeviceToken(Context context, String token) {
        deviceToken = token;
        return true;
    }
}
