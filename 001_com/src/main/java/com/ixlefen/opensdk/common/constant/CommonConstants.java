/*
 * Shared reader constants: animation modes, book and view type codes, resource bit flags,
 * advertisement size limits and category ids. A few of them are mutable statics.
 */
package com.ixlefen.opensdk.common.constant;

import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.common.core.utils.UIUtil;

public class CommonConstants extends AppConstants {

    public static boolean isShowOpenVipView = false;

    public static final String WIDGET_TAG = "widget";


    public static final String MARK = "com.qq.reader.mark";

    public static int TEXT_LINE_SPACE = -1;

    /**
     * 字体尺寸
     */
    public final static float TEXT_NORMAL_SCREEN_DEFAULT_SIZE = -1;

    /**
     * The animation modes are the consecutive values 0 to 3.
     */
    public final static int ANIM_MODE_NONE = 0x0000;
    public final static int ANIM_MODE_SLIDE = 0x0001;
    public final static int ANIM_MODE_TURN_PAGE = 0x0002;
    public final static int ANIM_MODE_SCROLL = 0x0003;

    public static final int TYPE_CHAPTER = 0x000B;

    public static final int TYPE_USER_LOCAL = 0x0000;

    /**
     * Several type codes share a value, for example TYPE_LOCAL and TYPE_AUTO_LOCAL are both 1, and
     * TYPE_CHAPTER_LOCAL and TYPE_ONLINE_TXT are both 2. Compare a code only against its own
     * group.
     */
    public static final int TYPE_LOCAL = 0x0001;//本地书

    public static final int TYPE_CHAPTER_LOCAL = 0x0002;//分章本地书

    public static final int TYPE_ONLINE_TXT = 0x0002;//在线TXT

    public static final int TYPE_ONLINE_EPUB = 0x0003;//在线书

    public static final int TYPE_AUTO_LOCAL = 0x0001;//本地VIEW

    public static final int TYPE_AUTO_DOWNLOAD = 0x0003;//下载VIEW

    public static final int TYPE_AUTO_ONLINE = 0x0004;//在线VIEW

    public static final int TYPE_TING = 0x0004;//听书

    public static final int TYPE_RECOMMEND = 0x0005;//在线碎片推荐Epub

    public static final int TYPE_COMIC = 0x0005;//漫画

    public static final int TYPE_MUSIC = 0x0006;//音乐

    public static final int TYPE_USER_ONLINE = 0x0007;//网络书

    /**
     * These pixel limits are computed once, through UIUtil.dip2px, when this class first loads,
     * and are not recomputed later.
     */
    public final static int ADV_MAX_HEIGHT_CHAPTER_VER = UIUtil.dip2px(228);

    public final static int ADV_MAX_HEIGHT_CHAPTER_HOR = UIUtil.dip2px(164);

    public final static int ADV_MAX_HEIGHT_CHAPTER_HOR_WIDTH = UIUtil.dip2px(316);

    /**
     * The resource types are distinct bits, so they can be combined: TEXT | TING gives 3.
     */
    public static final int RESOURCE_TYPE_TEXT = 1;

    public static final int RESOURCE_TYPE_TING = 1 << 1;

    /**
     * 所有分类
     */
    public static int CATEGORY_ALL_VALUE_ID = 1;

    public static int CATEGORY_ONLINE_VALUE_ID = 2;

    /**
     * 未知
     */
    public static int CATEGORY_UNKNOWN_VALUE_ID = 3;

}
