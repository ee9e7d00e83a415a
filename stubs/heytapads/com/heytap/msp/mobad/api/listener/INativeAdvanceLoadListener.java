// Stand-in for the OPPO (HeyTap) mobile ads SDK: the outcome of a self-rendered ad load.
package com.heytap.msp.mobad.api.listener;

import com.heytap.msp.mobad.api.params.INativeAdvanceData;

import java.util.List;

public interface INativeAdvanceLoadListener {
    void onAdSuccess(List<INativeAdvanceData> dataList);

    void onAdFailed(int code, String msg);
}
