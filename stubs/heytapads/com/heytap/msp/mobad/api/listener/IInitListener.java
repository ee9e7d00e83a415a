// Stand-in for the OPPO (HeyTap) mobile ads SDK: the outcome of init.
package com.heytap.msp.mobad.api.listener;

public interface IInitListener {
    void onSuccess();

    void onFailed(String msg);
}
