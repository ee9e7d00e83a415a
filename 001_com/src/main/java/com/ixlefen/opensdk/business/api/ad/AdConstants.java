/*
 * Holds compile-time constants for the ad layer: two debug switches and the numeric ad position
 * IDs. The IDs are long values, the same type as the adPosition parameters of AdBusinessConfig and
 * the adPosition field of AdRequestParam. They are neither contiguous nor in ascending order in
 * the source, so look each one up by name, not by range. Everything is static final, with no state
 * to set up and no order of calls to follow.
 */
package com.ixlefen.opensdk.business.api.ad;

import com.ixlefen.opensdk.common.core.AppConstants;

/**
 * Extends AppConstants, so the static members AppConstants exposes can also be reached through
 * AdConstants. Within AdPositionConstants every ID is distinct. The last one, 63, is written as an
 * int literal that Java widens to long. AD_POSITION_READ_PAGE_MENU_BAR_HOR is -1: for that value
 * AdBusinessConfig.getBusinessConfig hands its callback a null rule, and getBusinessConfigSync
 * returns null.
 */
public class AdConstants extends AppConstants {

    /**
     * Both flags are static final boolean literals, so javac copies their true values into every
     * class that reads them. After flipping one, those classes must be recompiled. Branches
     * guarded by a flag that is false may be left out of their compiled code.
     */
    public static class AdDebugConstants {
        public static final boolean IsShowBottomAdInPayPage = true;
        public static final boolean AdLayerTestOpen = true;
    }


    /**
     * 广告位id
     */
    public static class AdPositionConstants {
        /**
         * 书籍分类页广告位ID
         */
        public static final long AD_POSITION_CLASSCIFY_PAGE = 1L;
        /**
         * 书籍搜索结果广告位Id
         */
        public static final long AD_POSITION_SEARCH_RESULT_PAGE = 2L;



        /**
         * 书籍详情页信息流广告位ID
         */
        public static final long AD_POSITION_BOOK_DETAIL_PAGE = 5L;



        /**
         * 阅读页菜单栏广告位ID
         */
        public static final long AD_POSITION_READ_PAGE_MENU_BAR = 9L;


        /**
         * 阅读页菜单栏广告位ID(横屏)
         */
        public static final long AD_POSITION_READ_PAGE_MENU_BAR_HOR = -1L;
        /**
         * 阅读页章节尾补偿广告
         */
        public static final long AD_POSITION_READ_PAGE_END_COMPENSATION_IMG_TEXT = 24L;
        /**
         * 阅读页章节尾补偿广告_视频
         */
        public static final long AD_POSITION_READ_PAGE_END_COMPENSATION_VIDEO = 25L;
        /**
         * 阅读页章节尾图文广告(横屏)
         */
        public static final long AD_POSITION_READ_PAGE_END_IMG_TEXT_LANDSCAPE = 26L;
        /**
         * 章节页尾信息流
         */
        public static final long AD_POSITION_READ_PAGE_CHAPTER_END_IMG_TEXT_VER = 10L;
        /**
         * 阅读页段落信息流广告位ID
         */
        public static final long AD_POSITION_READ_PAGE_PARAGRAPH_VER = 12L;
        /**
         * 阅读页段落广告位ID(横屏)
         */
        public static final long AD_POSITION_READ_PAGE_PARAGRAPH_LANDSCAPE = 29L;
        /**
         * 阅读页合成预解锁广告位ID
         */
        public static final long AD_POSITION_READ_PAGE_PAY_PRE_UNLOCK = 27L;


        /**
         * 阅读页合成解锁转化模块广告位ID
         */
        public static final long AD_POSITION_READ_PAGE_PAY_PRE_CONVERT_MODEL = 28L;

        /**
         * 阅读页结尾
         */
        public static final long AD_POSITION_READ_PAGE_END = 30L;

        /**
         * 唤醒闪屏广告位ID
         */
        public static final long AD_POSITION_AWAKE_SPLASH = 31L;

        /**
         * 签到弹窗补偿广告
         */
        public static final long AD_POSITION_SING_IN_DIALOG_COMPENSATION_VIDEO = 32L;


        /**
         * 签到弹窗的信息流广告。也是补偿广告。
         */
        public static final long AD_POSITION_SING_IN_DIALOG_IMG_TEXT = 33L;

        /**
         * 今日任务弹窗广告位
         */
        public static final long AD_POSITION_TODAY_TASK = 34L;

        /**
         * 积分墙广告位
         */
        public static final long AD_POSITION_INTEGRAL_WALL = 35L;

        /**
         * 搜索横幅广告位
         */
        public static final long AD_POSITION_SEARCH_PAGE = 36L;




        /**
         * 开屏广告位
         */
        public static final long AD_POSITION_SPLASH = 17L;


        /**
         * 广告关闭视频广告位ID
         */
        public static final long AD_POSITION_AD_CLOSE_VIDEO = 73L;

        /**
         * 点击了下载应用广告位ID
         */
        public static final long AD_POSITION_APP_DOWNLOAD = 71L;


        /**
         * 阅读页通知广告位
         */
        public static final long AD_POSITION_READ_PAGE_NOTICE = 69L;
        /**
         * 阅读页通知广告位（横屏）
         */
        public static final long AD_POSITION_READ_PAGE_NOTICE_HOR = 70L;


        /**
         * 书架插屏补偿视屏广告子页广告位ID
         */
        public static final long AD_POSITION_BOOKSHELF_DIALOG_INCENTIVE_VIDEO = 64L;

        /**
         * 书架书单广告位ID
         */
        public static final long AD_POSITION_BOOKSHELF_BOOKlIST_ADV = 65L;

        /**
         * 阅读页章节前3段中段图文广告位ID(手机)
         */
        public static final long AD_POSITION_READ_PAGE_CHAPTER_FIRST_PARAGRAPH_IMG_TEXT_VER = 57L;
        /**
         * 阅读页章节前3段中段图文广告位ID(横屏)
         */
        public static final long AD_POSITION_READ_PAGE_CHAPTER_FIRST_PARAGRAPH_IMG_TEXT_HOR = 58L;
        /**
         * 阅读页底部横幅广告位ID(手机)
         */
        public static final long AD_POSITION_READ_PAGE_BOTTOM_VER = 59L;
        /**
         * 阅读页底部横幅广告位ID(横屏)
         */
        public static final long AD_POSITION_READ_PAGE_BOTTOM_HOR = 60L;
        /**
         * 阅读页插页模块广告位ID(手机)
         */
        public static final long AD_POSITION_READ_PAGE_INSERT_VER = 61L;
        /**
         * 阅读页插页模块广告位ID(横屏)
         */
        public static final long AD_POSITION_READ_PAGE_INSERT_HOR = 62L;


        /**
         * 阅读页章节首次补偿广告位ID(激励视频)
         */
        public static final long AD_POSITION_READ_PAGE_CHAPTER_FIRST_COMPENSATION_VIDEO = 66L;



        /**
         * 阅读页插页补偿广告（手机/平板）
         */
        public static final long AD_POSITION_READ_PAGE_INSERT_COMPENSATION_VIDEO = 67L;

        /**
         * 阅读福利子页广告位ID(激励视频)
         */
        public static final long AD_POSITION_WELFARE_SUBPAGE_INCENTIVE_VIDEO = 63;
    }

}
