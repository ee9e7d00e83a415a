/*
 * Plain bean for one global dialog entry: its id, whether it is shown, and when it was last shown,
 * exposed both as public fields and through getters and setters.
 */
package com.ixlefen.opensdk.business.api.read.entity;

public class GlobalDialogInfo {
    public String id;

    public boolean isShow;

    public long lastShowTime;

    public String getId() {
        return id;
    }

    public long getLastShowTime() {
        return lastShowTime;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
