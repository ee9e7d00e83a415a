/*
 * Receives a network task's outcome: either the response body with its length, or an error code
 * and message.
 */
package com.ixlefen.opensdk.common.network.listener;

import com.ixlefen.opensdk.common.network.task.NetProtocolTask;

public interface INetProtocolTaskListener {

    void onConnectionReceiveData(NetProtocolTask task, String data, long dataSize);

    void onConnectionError(NetProtocolTask task, int errorCode, String errorMsg);
}
