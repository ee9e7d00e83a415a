/*
 * Abstract Runnable base for report actions: a subclass stores its DataTrackItem in mTrackItem and
 * supplies run(). The helpers turn null into "0" or "", and setVersionName fills ext2.
 */
package com.ixlefen.opensdk.business.api.statistics.action;

import com.ixlefen.opensdk.business.api.statistics.bean.DataTrackItem;

/**
 * @Desc 数据上报统计埋点的基类
 */
public abstract class BaseTrackAction implements Runnable {

    public static final String TAG="TrackAction";
    public DataTrackItem mTrackItem;

    public String null2Zero(Object obj){
        return obj==null? "0" : obj.toString();
    }

    public String null2Empty(Object obj){
        return obj==null? "" : obj.toString();
    }

    /**
     * 设置版本号，写入上报数据的 ext2 字段
     * @param versionName 版本号
     */
    public void setVersionName(String versionName) {
        // Does nothing when no item has been set yet.
        if(mTrackItem!=null){
            mTrackItem.setExt2(versionName);
        }
    }
}
