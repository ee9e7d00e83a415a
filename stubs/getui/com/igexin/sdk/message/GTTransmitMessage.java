// Stand-in for a Getui pass-through message (none arrives here).
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private byte[] payload = new byte[0];

    public byte[] getPayload() {
        return payload;
    }
}
