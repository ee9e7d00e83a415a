// Stand-in for a JPush local notification: keeps its fields.
package cn.jpush.android.data;

/**
 * The fields are private and have no getters, so the broadcast time and the other values schedule
 * nothing.
 */
public class JPushLocalNotification {
    private int builderId;
    private String content;
    private String title;
    private String category;
    private long notificationId;
    private long broadcastTime;
    private String extras;

    public void setBuilderId(int builderId) {
        this.builderId = builderId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public void setBroadcastTime(long broadcastTime) {
        this.broadcastTime = broadcastTime;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }
}
