// Stand-in for an OPPO/HeyTap data message (none arrives here).
package com.heytap.msp.push.mode;

public class DataMessage extends BaseMode {
    private int messageType;
    private String globalId;
    private String taskID;
    private String statisticsExtra;
    private String dataExtra;

    @Override
    public int getType() {
        return 4103;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getGlobalId() {
        return globalId;
    }

    public String getTaskID() {
        return taskID;
    }

    public String getStatisticsExtra() {
        return statisticsExtra;
    }

    public String getDataExtra() {
        return dataExtra;
    }
}
