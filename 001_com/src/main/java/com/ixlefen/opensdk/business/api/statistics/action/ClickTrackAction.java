package com.ixlefen.opensdk.business.api.statistics.action;

import android.text.TextUtils;
import android.util.Log;

import com.ixlefen.opensdk.business.api.statistics.StatisticsTrackHandler;
import com.ixlefen.opensdk.business.api.statistics.bean.DataTrackItem;

/**
 * @Desc 点击事件上报
 * <p>
 * 属性              描述
 * platform        展现的操作系统类型，示例：android
 * brand           操作系统的品牌，示例：xiaomi
 * uaid            QQ的UA里的设备唯一id值，示例：Omgid_ver2#11****A7a
 * os_ver          操作系统版本，示例：7.1.1
 * clientip        展现的客户端公网IP，可区分地域用户,示例：203.0.113.10
 * guid            登录用户的QQ号，示例：10000001
 * cname           客户端程序名
 * event_id        埋点的事件ID，示例：100415
 * etype           埋点的事件类型，示例：click或者impression
 * fone_c          点击事件上报的上一页面的ID
 * ftwo_c          点击事件上报的当前页面的ID
 * caseID          区分上报数据是直接从列表页判断还是从详情页判断
 * eid             埋点的事件ID，与event_id字段使用一个，示例：39865
 * did             文章ID
 * sp              性别
 * cl_pos          艾特发起的落地页位置
 * ui_pos          用户点击的模块唯一标识ID
 * cbid            用户点击的书籍ID
 * bookstatus      点击书籍时发给服务端的状态参数0:不可读 1:免费 2:VIP 3:付费
 */

public class ClickTrackAction extends BaseTrackAction {

    public ClickTrackAction(DataTrackItem trackItem) {
        mTrackItem = trackItem;
    }

    public static ClickTrackAction create(DataTrackItem trackItem) {
        return new ClickTrackAction(trackItem);
    }

    /**
     * Static, so every click action in the process shares one page chain. Each run shifts the
     * chain by one event.
     */
    public static String fOne;// 点击事件上报的上一页面的ID
    public static String fTwo;// 点击事件上报的当前页面的ID

    @Override
    public void run() {
        if (mTrackItem == null) {
            return;
        }
        // Example: clicks with event IDs A and then B report fone_c empty and ftwo_c A, then
        // fone_c A and ftwo_c B. While fTwo is empty the chain does not shift, so fOne keeps its
        // older value.
        if (TextUtils.isEmpty(fTwo)) {
            fTwo = mTrackItem.getEventId();
        } else {
            fOne = fTwo;
            fTwo = mTrackItem.getEventId();
        }
        mTrackItem.seteType("click");
        // A null fOne replaces the item's "-1" default and is sent as an empty value.
        mTrackItem.setfOne(fOne);
        mTrackItem.setfTwo(fTwo);
        StatisticsTrackHandler.getInstance().add(mTrackItem);
        Log.d(TAG,"点击事件 -> "+mTrackItem.toPostString());
    }

}
