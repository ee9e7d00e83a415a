// Stand-in for the Aliyun push connection control: the connection never drops here.
package com.alibaba.sdk.android.push;

public interface PushControlService {
    void setConnectionChangeListener(ConnectionChangeListener listener);

    void reconnect();

    interface ConnectionChangeListener {
        void onConnect();

        void onDisconnect(String errorCode, String errorMsg);
    }
}
