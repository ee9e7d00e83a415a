/*
 * A second ad manager implementation. init stores the given Context in mContext, and no other
 * shown method sets any state. Each load method receives its own Context and container on every
 * call, so its arguments do not depend on the fields set here.
 */
package com.ixlefen.opensdk.business.api.ad.manager.tencent;

import android.content.Context;
import android.view.ViewGroup;

import com.ixlefen.opensdk.business.api.ad.manager.AbsAdManager;

public class TencentVideoAdManager extends AbsAdManager {

    public ViewGroup mContainer;
    public Context mContext;

    @Override
    public void init(Context pContext) {
        // The Context is kept on the instance, so init has to run before any code that reads
        // mContext.
        mContext = pContext;
    }

    @Override
    public void doDestroy() {

    }

    @Override
    public void loadBottomAd(Context context, ViewGroup container, String activityId, int pWidth, int pHeight) {

    }

    @Override
    public void loadMiddlePageAd(Context context, ViewGroup container, String activityId, int pWidth, int pHeight) {

    }

    @Override
    public void loadParagraphAd(Context context, ViewGroup container, String activityId, int pWidth, int pHeight) {

    }

    @Override
    public void loadChapterEndAd(Context context, ViewGroup container, String activityId, int pWidth, int pHeight) {

    }
}
