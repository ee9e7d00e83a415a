/*
 * Process-wide holder, created lazily without locking, for two host-supplied hooks: an
 * IAddReleaseHelper and an IHostLoginInfoCallback. Each stays null until its setter is called, and
 * each getter returns the value stored last.
 */
package com.ixlefen.opensdk.common.account;

public class YWAccountSwitchHelper {
    public static YWAccountSwitchHelper instance;

    public static YWAccountSwitchHelper getInstance() {
        if (instance == null) {
            instance = new YWAccountSwitchHelper();
        }
        return instance;
    }

    public IAddReleaseHelper addReleaseHelper;

    public IAddReleaseHelper getAddReleaseHelper() {
        return addReleaseHelper;
    }

    public void setAddReleaseHelper(IAddReleaseHelper addReleaseHelper) {
        this.addReleaseHelper = addReleaseHelper;
    }

    public IHostLoginInfoCallback hostLoginInfoCallback;

    public IHostLoginInfoCallback getHostLoginInfoCallback() {
        return hostLoginInfoCallback;
    }

    public void setHostLoginInfoCallback(IHostLoginInfoCallback hostLoginInfoCallback) {
        this.hostLoginInfoCallback = hostLoginInfoCallback;
    }
}
