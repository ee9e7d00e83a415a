// Stand-in for a Getui command result message (none arrives here).
package com.igexin.sdk.message;

public class GTCmdMessage {
    private int action;
    private String clientId;

    public int getAction() {
        return action;
    }

    public String getClientId() {
        return clientId;
    }
}
