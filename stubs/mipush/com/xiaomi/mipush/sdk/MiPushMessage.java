// Stand-in for a Xiaomi push message (none arrives here).
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    private String content;
    private String title;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
