// Stand-in for the Beizi ad SDK entry: init succeeds on this device; its ads are placeholders.
package com.beizi.fusion;

import android.content.Context;
import xydj.ads.AdPlaceholder;

public final class BeiZis {
    private BeiZis() {
    }

    public static void asyncInit(Context context, String appId, BeiZiCustomController controller, BeiZiInitCallBack callBack) {
        if (callBack != null) AdPlaceholder.MAIN.post(callBack::success);
    }

    public static void setSupportPersonalized(boolean support) {
    }

    public static String getSdkVersion() {
        return "stand-in";
    }
}
