// Stand-in for a Getui notification message (none arrives here).
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private String title;
    private String content;
    private String url;
    private String intentUri;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getIntentUri() {
        return intentUri;
    }
}
