// Stand-in for the Aliyun custom notification style: keeps its settings.
package com.alibaba.sdk.android.push.notification;

public class BasicCustomPushNotification {
    private boolean serverOptionFirst;
    private boolean buildWhenAppInForeground;

    public void setServerOptionFirst(boolean serverOptionFirst) {
        this.serverOptionFirst = serverOptionFirst;
    }

    public boolean isServerOptionFirst() {
        return serverOptionFirst;
    }

    public void setBuildWhenAppInForeground(boolean buildWhenAppInForeground) {
        this.buildWhenAppInForeground = buildWhenAppInForeground;
    }

    public boolean isBuildWhenAppInForeground() {
        return buildWhenAppInForeground;
    }
}
