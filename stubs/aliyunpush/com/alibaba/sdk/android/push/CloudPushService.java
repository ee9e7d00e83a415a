// Stand-in for the Aliyun push service interface: register, alias and account binding.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    String getDeviceId();

    void setLogLevel(int level);

    void addAlias(String alias, CommonCallback callback);

    void bindAccount(String account, CommonCallback callback);
}
