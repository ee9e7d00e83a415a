/*
 * Turns a DataTrackItem into an exposure action or a click action, stamps it with VERSION_NAME and
 * submits it to the IO executor. VERSION_NAME is shared static state, empty until something sets
 * it, and it is read when each action is submitted.
 */
package com.ixlefen.opensdk.business.api.statistics;

import com.ixlefen.opensdk.business.api.statistics.action.BaseTrackAction;
import com.ixlefen.opensdk.business.api.statistics.action.ClickTrackAction;
import com.ixlefen.opensdk.business.api.statistics.action.ExposureTrackAction;
import com.ixlefen.opensdk.business.api.statistics.bean.DataTrackItem;
import com.ixlefen.opensdk.common.core.thread.OpenThreadPool;

public class StatisticsManager {

    public static String VERSION_NAME = "";

    public static void postImpressionAction(DataTrackItem dataTrackItem) {
        ExposureTrackAction exposureTrackAction = ExposureTrackAction.create(dataTrackItem);
        submitAction(exposureTrackAction);
    }

    public static void postClickAction(DataTrackItem dataTrackItem) {
        ClickTrackAction postAction = ClickTrackAction.create(dataTrackItem);
        submitAction(postAction);
    }

    public static void submitAction(BaseTrackAction trackAction) {
        if (trackAction != null){
            // The version is stamped at submit time, so actions submitted before VERSION_NAME is
            // set carry the empty string.
            trackAction.setVersionName(VERSION_NAME);
        }
        OpenThreadPool.getIOExecutor().submit(trackAction);
    }
}
