// Stand-in for the Aliyun push entry: register succeeds with a device id made on this device; no message arrives.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.PushControlService;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class PushServiceFactory {
    private static PushInitConfig config;
    private static final LocalCloudPushService CLOUD = new LocalCloudPushService();
    private static final LocalControl CONTROL = new LocalControl();

    public static void init(PushInitConfig initConfig) {
        config = initConfig;
    }

    public static CloudPushService getCloudPushService() {
        return CLOUD;
    }

    public static PushControlService getPushControlService() {
        return CONTROL;
    }

    static final class LocalCloudPushService implements CloudPushService {
        private String deviceId;
        private String account;
        private final Set<String> aliases = new LinkedHashSet<>();

        /**
         * Unlike Aliyun, which registers with its servers, may report onFailed and hands out a
         * server-assigned device id, this stub always succeeds and makes a random 32-hex-character
         * id on the device once per process; it then marks the connection as up.
         */
        @Override
        public void register(Context context, CommonCallback callback) {
            if (deviceId == null) deviceId = UUID.randomUUID().toString().replace("-", "");
            if (callback != null) callback.onSuccess("success");
            CONTROL.connected();
        }

        @Override
        public String getDeviceId() {
            return deviceId;
        }

        @Override
        public void setLogLevel(int level) {
        }

        @Override
        public void addAlias(String alias, CommonCallback callback) {
            aliases.add(alias);
            if (callback != null) callback.onSuccess(alias);
        }

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            this.account = account;
            if (callback != null) callback.onSuccess(account);
        }
    }

    static final class LocalControl implements PushControlService {
        private ConnectionChangeListener listener;
        private boolean connected;

        void connected() {
            connected = true;
            if (listener != null) listener.onConnect();
        }

        @Override
        public void setConnectionChangeListener(ConnectionChangeListener listener) {
            this.listener = listener;
            if (connected && listener != null) listener.onConnect();
        }

        @Override
        public void reconnect() {
            connected();
        }
    }
}
