/*
 * Answers ad-position configuration queries with AdBusinessRule objects, either through a callback
 * or synchronously, and checks whether a configured day list covers today. getAdBookType builds on
 * getBusinessConfig and reduces the rule it gets to its book types. The class keeps no state and
 * all of its members are static.
 */
package com.ixlefen.opensdk.business.api.ad.config;

import com.ixlefen.opensdk.business.api.ad.entitiy.AdBusinessRule;

import java.util.Calendar;

public class AdBusinessConfig {

    /**
     * 签到弹窗显示摘要
     */
    public static final int SIGN_IN_DIALOG_SHOW_DIGEST = 1;

    /**
     * 签到弹窗显示图文
     */
    public static final int SIGN_IN_DIALOG_SHOW_IMG_TEXT= 2;

    /**
     * 签到弹窗显示激励视频
     */
    public static final int SIGN_IN_DIALOG_SHOW_INCENTIVE_VIDEO = 3;

    /**
     * 书架显示激励视频
     */
    public static final int BOOKSHELF_SHOW_INCENTIVE_VIDEO = 4;

    /**
     * 签到弹窗显示的广告类型。
     * @param callBack 回调
     */
    public static void signInDialogShowType(AdBaseBusinessCallBack<Integer> callBack){

    }

    /**
     * 获取广告业务配置，广告位ID小于0时回调null
     *
     * @param adPosition 广告位ID
     * @param callback   回调
     */
    public static void getBusinessConfig(final long adPosition, final AdBusinessConfigCallback callback) {
        // With a null callback the result would have nowhere to go, so the method returns before
        // looking at the position.
        if (callback == null) {
            return;
        }
        // Negative IDs, for example AD_POSITION_READ_PAGE_MENU_BAR_HOR at -1, are answered with a
        // null rule. Zero is not negative and passes this check.
        if (adPosition < 0) {
            callback.onSuccess(null);
            return;
        }
    }

    /**
     * 获取广告业务配置，同步方法
     *
     * @param adPosition 广告位ID
     */
    public static AdBusinessRule getBusinessConfigSync(final long adPosition) {
        if (adPosition < 0) {
            return null;
        }
        // Any position of zero or above gets a new rule whose fields all hold Java defaults: 0,
        // false or null.
        return new AdBusinessRule();
    }

    /**
     * 是否包含今天
     *
     * @param day 配置的日
     * @return 是否包含今天日期
     */
    public static boolean isContainsToday(int[] day) {
        Calendar calendar = Calendar.getInstance();
        // Calendar gives 1 for Sunday through 7 for Saturday, so the subtraction below maps Sunday
        // to 0 and Saturday to 6. On a Wednesday, for example, i is 4 and becomes 3, which a
        // configured 3 matches.
        int i = calendar.get(Calendar.DAY_OF_WEEK);
        if (i == 0) {
            i = 6;
        } else {
            i = i - 1;
        }
        for (int value : day) {
            // A value of 10000 matches any day. An empty array matches none and returns false, and
            // a null array throws NullPointerException in the for-each.
            if (value == i || value == 10000) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取广告位适用的书籍类型。
     * @param adPosition 广告位
     * @param callBack 回调
     */
    public static void getAdBookType(long adPosition, AdBaseBusinessCallBack<int[]> callBack) {
        if (callBack == null) {
            return;
        }
        AdBusinessConfig.getBusinessConfig(adPosition, new AdBusinessConfigCallback() {
            @Override
            public void onSuccess(AdBusinessRule businessRule) {
                // A null rule, null types and an empty array are all reported as null, so callers
                // need only a null check, never an empty-array check.
                if (businessRule == null || businessRule.getBookTypes() == null || businessRule.getBookTypes().length <= 0) {
                    callBack.onAdLogicSuccess(null);
                    return;
                }
                callBack.onAdLogicSuccess(businessRule.getBookTypes());
            }
        });
    }

}
