// Stand-in for the iQIYI ad SDK entry: init succeeds on this device; its client's loaders hand back placeholder ads.
package com.mcto.sspsdk;

import android.content.Context;
import xydj.ads.AdPlaceholder;

public final class QySdk {
    private static final IQyAdClient CLIENT = PlaceholderNative::new;

    private QySdk() {
    }

    public static void init(Context context, QySdkConfig config, InitCallBack callBack) {
        if (callBack != null) AdPlaceholder.MAIN.post(callBack::success);
    }

    public static IQyAdClient getAdClient() {
        return CLIENT;
    }

    public interface InitCallBack {
        void success();

        void fail(int code, String msg);
    }

    public interface IQyAdClient {
        IQYNative createAdNative(Context context);
    }
}
