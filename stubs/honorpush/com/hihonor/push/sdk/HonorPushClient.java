// Stand-in for the Honor push client: supported on Honor devices only; the token is made on this device.
package com.hihonor.push.sdk;

import android.content.Context;
import android.os.Build;
import java.util.UUID;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();
    private boolean initialized;
    private String token;

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public boolean checkSupportHonorPush(Context context) {
        return "honor".equalsIgnoreCase(Build.BRAND);
    }

    public void init(Context context, boolean autoInitToken) {
        initialized = true;
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        if (callback == null) return;
        if (!initialized) {
            callback.onFailure(8001000, "not initialized");
            return;
        }
        // The token is a random UUID kept for the process, not one issued by the Honor push
        // service.
        if (token == null) token = UUID.randomUUID().toString().replace("-", "");
        callback.onSuccess(token);
    }
}
