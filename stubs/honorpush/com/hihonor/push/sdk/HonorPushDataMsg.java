// Stand-in for an Honor push data message (none arrives here).
package com.hihonor.push.sdk;

public class HonorPushDataMsg {
    private String data;
    private long msgId;
    private int type;
    private int version;

    public String getData() {
        return data;
    }

    public long getMsgId() {
        return msgId;
    }

    public int getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }
}
