package com.lib.dsbridge.bridge.wendu.dsbridge;

/**
 * DSBridge's answer channel for an asynchronous JavaScript API call: complete() ends the call,
 * setProgressData() hands the page a value and keeps the call open.
 */
public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
