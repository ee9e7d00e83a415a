// Stand-in for the iQIYI download listener (no download starts from a placeholder).
package com.mcto.sspsdk;

public interface IQyAppDownloadListener {
    void onDownloadActive(float progress, String name);

    void onDownloadPaused(float progress, String name);

    void onDownloadFailed(String name);

    void onIdle();

    void onDownloadFinished(String name);

    void onInstalled(String name);
}
