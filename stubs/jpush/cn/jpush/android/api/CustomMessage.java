// Stand-in for a JPush custom message (none arrives here).
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId = "0";
    public String extra;
    public String message;
    public String contentType;
    public String title;
}
