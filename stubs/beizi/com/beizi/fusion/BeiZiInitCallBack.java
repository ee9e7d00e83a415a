// Stand-in for the Beizi ad SDK's init callback.
package com.beizi.fusion;

public interface BeiZiInitCallBack {
    void success();

    void fail(int code, String msg);
}
