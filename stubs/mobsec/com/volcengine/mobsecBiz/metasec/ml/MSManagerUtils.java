// Stand-in for the Volcengine mobsec manager: init succeeds; the token is made on this device and nothing is reported outside.
package com.volcengine.mobsecBiz.metasec.ml;

import android.content.Context;
import com.volcengine.mobsecBiz.metasec.listener.ITokenObserver;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class MSManagerUtils {
    private static final Map<String, MSConfig> CONFIGS = new HashMap<>();

    public static void init(Context context, MSConfig config) {
        CONFIGS.put(config.appId, config);
    }

    public static void initToken(String appId) {
        MSConfig config = CONFIGS.get(appId);
        if (config == null) return;
        String token = UUID.randomUUID().toString().replace("-", "");
        for (ITokenObserver observer : config.observers) observer.onTokenLoaded(token);
    }
}
