/*
 * A network task whose listener is typed for JSON replies; all request behaviour comes from the
 * parent.
 */
package com.ixlefen.opensdk.common.network.task;

import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;

/**
 * 应答为 JSON 的网络任务
 */
public class NetJsonProtocolTask extends NetProtocolTask {

    public NetJsonProtocolTask() {
    }

    public NetJsonProtocolTask(INetJsonTaskListener listener) {
        super(listener);
    }
}
