// Stand-in for an OPPO/HeyTap message statistic record.
package com.heytap.msp.push.mode;

public class MessageStat {
    public int messageType;
    public String packageName;
    public String globalId;
    public String taskID;
    public String appId;
    public String eventId;
    public String statisticsExtra;
    public String dataExtra;

    public MessageStat(String packageName, String appId) {
        this.packageName = packageName;
        this.appId = appId;
    }

    public MessageStat(int messageType, String packageName, String globalId, String taskID, String appId,
                       String eventId, String statisticsExtra, String dataExtra) {
        this.messageType = messageType;
        this.packageName = packageName;
        this.globalId = globalId;
        this.taskID = taskID;
        this.appId = appId;
        this.eventId = eventId;
        this.statisticsExtra = statisticsExtra;
        this.dataExtra = dataExtra;
    }
}
