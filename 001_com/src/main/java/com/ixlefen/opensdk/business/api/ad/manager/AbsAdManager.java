/*
 * Declares the contract each ad manager implements. init is given a Context, and each of the four
 * load methods places an ad into a ViewGroup supplied by the caller, for the bottom, middle page,
 * paragraph or chapter-end slot. Each load call takes an activity id, a width and a height, and
 * doDestroy releases the manager.
 */
package com.ixlefen.opensdk.business.api.ad.manager;

import android.content.Context;
import android.view.ViewGroup;

public abstract class AbsAdManager {
    // 广告管理器

    public static final String TAG = "AdManager";

    public abstract void init(Context pContext);

    public abstract void doDestroy();

    public abstract void loadBottomAd(Context context, ViewGroup container, String activityId, int pWidth, int pHeight);

    public abstract void loadMiddlePageAd(Context context, ViewGroup container, String activityId, int pWidth, int pHeight);

    public abstract void loadParagraphAd(Context context, ViewGroup container, String activityId, int pWidth, int pHeight);

    public abstract void loadChapterEndAd(Context context, ViewGroup container, String activityId, int pWidth, int pHeight);
}
