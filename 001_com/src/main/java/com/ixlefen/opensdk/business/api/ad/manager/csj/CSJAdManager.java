/*
 * Implements the ad manager contract. init hands the Context to TTAdManagerHolder.init, and the
 * four load methods and doDestroy have empty bodies in the shown code.
 */
package com.ixlefen.opensdk.business.api.ad.manager.csj;

import android.content.Context;
import android.view.ViewGroup;

import com.ixlefen.opensdk.business.api.ad.manager.AbsAdManager;

public class CSJAdManager extends AbsAdManager {

    /**
     * This TAG shadows AbsAdManager.TAG, so code that refers to it through this class gets this
     * tag instead of the base one.
     */
    public static final String TAG = "CSJAdManager";

    public static final String BOTTOM_AD_ID = "YOUR_BOTTOM_AD_ID";

    public static final String MIDDLE_PAGE_AD_ID = "YOUR_MIDDLE_PAGE_AD_ID";

    public static final String CHAPTER_END_AD_ID = "YOUR_CHAPTER_END_AD_ID";

    public long startTime;

    /**
     * Setup is delegated to the static holder, so any SDK setup state lives in TTAdManagerHolder
     * and is shared by every CSJAdManager instance rather than kept on this one.
     */
    @Override
    public void init(Context pContext) {
        // 先初始化穿山甲广告
        TTAdManagerHolder.init(pContext);
    }

    @Override
    public void doDestroy() {

    }

    @Override
    public void loadBottomAd(Context context, ViewGroup container, final String activityId, int pWidth, int pHeight) {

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
