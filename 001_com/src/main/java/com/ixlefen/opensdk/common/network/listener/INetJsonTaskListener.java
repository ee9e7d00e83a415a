/*
 * A listener type for JSON tasks that adds no callbacks of its own.
 */
package com.ixlefen.opensdk.common.network.listener;

import com.ixlefen.opensdk.common.network.task.NetProtocolTask;

public interface INetJsonTaskListener extends INetProtocolTaskListener {
}
