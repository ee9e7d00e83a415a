/*
 * Receives camera scan results, either one at a time or as a batch.
 */
package cn.bertsir.zbar;

import cn.bertsir.zbar.Qr.ScanResult;

import java.util.ArrayList;

public interface ScanCallback {
    //只返回一次,如果返回多个，则返回的始终是第一个
    void onScanResult(ScanResult result);

    //有图层时一次性添加到页面上就是返回多个
    void onScanResults(ArrayList<ScanResult> result);

}
