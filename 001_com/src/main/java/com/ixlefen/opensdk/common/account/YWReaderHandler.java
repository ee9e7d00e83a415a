/*
 * Lazily created shared holder for the host's IReaderHostCallback. AccountSwitchHandler reads the
 * user token through it, and the callback stays null until setHostCallback is called.
 */
package com.ixlefen.opensdk.common.account;

public class YWReaderHandler {

    public static YWReaderHandler instance;

    public static YWReaderHandler getInstance() {
        if (instance == null) {
            instance = new YWReaderHandler();
        }
        return instance;
    }

    public IReaderHostCallback hostCallback;

    public IReaderHostCallback getHostCallback() {
        return hostCallback;
    }

    public void setHostCallback(IReaderHostCallback hostCallback) {
        this.hostCallback = hostCallback;
    }
}
