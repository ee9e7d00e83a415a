/*
 * Declares the int message codes used across the reader. They cover loading online chapter content
 * and chapter lists, purchases and balance, page redraws and animation, downloads, epub fetching,
 * chapter parsing and read-layer state. The class has only public static final int fields with
 * literal values and no methods, so each value is a compile-time constant that the Java compiler
 * copies into every class that reads it; after changing a value, rebuild every user or the old
 * number stays in use. Codes are grouped by loose numeric ranges and are not declared in numeric
 * order, so check the whole class before choosing a new value.
 */
package com.ixlefen.opensdk.business.api.read.message;

/**
 * 消息类型
 * 
 */
public class MsgType
{
    /**
     * 获取在线书内容成功
     */
    public static final int MESSAGE_GET_ONLINE_SUCCESS = 1110;
    /**
     * 获取在线书内容失败
     */
    public static final int MESSAGE_GET_ONLINE_FAILED = 1111;
    /**
     * 检测到VIP书或加密书
     */
    public static final int MESSAGE_GET_ONLINE_VIP_OR_PAY = 1112;
    /**
     * 检测到VIP书或加密书，通知滚动翻页最后一页增加会员章节或加密章节Item
     */
    public static final int MESSAGE_GET_ONLINE_VIP_OR_PAY_SCROLL_PAGE = 1113;

    /**
     * 滚动翻页预加载下一章数据
     */
    public static final int MESSAGE_PRE_LOAD_CHAPTER_BY_SCROLL_PAGE = 1114;
    /**
     * 刷新书籍功能入口
     */
    public static final int MESSAGE_ONLINE_CHAPTER_UPDATE = 1207;
    /**
     * 追订章节
     */
    public static final int MESSAGE_BUY_ONLINE_CHAPTER = 1212;
    /**
     * The balance pair is consecutive, 8000011 and 8000012, and lies far outside the four-digit
     * codes declared around it.
     */
    public static final int MESSAGE_BUY_BOOK_DIALOG_BALANCE_UPDATE = 8000011;
    public static final int MESSAGE_BUY_BOOK_DIALOG_BALANCE_FAIL = 8000012;
    /**
     * 通知在线书籍支付成功
     */
    public static final int MESSAGE_BOOK_PAY_OK = 1218;
    /**
     * 购书失败
     */
    public static final int MESSAGE_BOOK_PAY_FAILED = 1219;

    /**
     * 21002 belongs to the 21000 series whose first two members, 21000 and 21001, are declared
     * further down; with 21003 and 21004 the run 21000 to 21004 is complete.
     */
    public static final int MESSAGE_GET_ONLINE_CHAPTER_REOPEN = 21002;

    public static final int MESSAGE_PAY_BUY_CLICK = 21003;
    public static final int MESSAGE_DO_AUTO_AUTH = 21004;


    /**
     * 获取在线书章节列表成功
     */
    public static final int MESSAGE_GET_ONLINE_CHAPTER_OK = 21000;
    /**
     * 获取在线书章节列表失败
     */
    public static final int MESSAGE_GET_ONLINE_CHAPTER_ERROR = 21001;

    /**
     * 1249 sits in the 12xx block with the 1246 to 1248 reader-page codes declared below.
     */
    public static final int MESSAGE_READER_PAGE_LAYER_INVALIDATE = 1249;

    /**
     * 获取图片选图
     */
    public static final int READERPAGEADV_GET_MSG = 201;
    /**
     * 图片广告更新成功
     */
    public static final int READERPAGEADV_UPDATE_SUCCESS_MSG = 202;

    /**
     * 刷新当前页
     */
    public static final int MESSAGE_READ_PAGE_REDRAW_PAGE_COUNT = 1248;

    /**
     * 1236 is in the same 12xx block as the reader-page codes that follow it.
     */
    public static final int MESSAGE_READ_PAGE_VIEWMODE_CHANGED = 1236;

    public static final int MESSAGE_READER_PAGE_SHOW_KEYBOARD = 1243;

    public static final int MESSAGE_READER_PAGE_QUERY_BOOKINFO = 1248;

    /**
     * 1246 and 1247 form a success and failure pair one apart.
     */
    public static final int MESSAGE_READER_PAGE_PAYPAGEADV_SUCCESS = 1246;

    public static final int MESSAGE_READER_PAGE_PAYPAGEADV_FAILED = 1247;

    /**
     * 800 to 804 are one consecutive run, and 805 is not used anywhere in this class, so it is the
     * next free value if another seek-dialog action is added.
     */
    public static final int MESSAGE_SEEKDLG_ACTION_JUMP = 800;
    public static final int MESSAGE_SEEKDLG_ACTION_REFURBISH = 801;
    public static final int MESSAGE_SEEKDLG_ACTION_LEFT_UNENABLE = 802;
    public static final int MESSAGE_SEEKDLG_ACTION_RIGHT_UNENABLE = 803;
    public static final int MESSAGE_SEEKDLG_ACTION_CHANGE = 804;

    /**
     * 广点通广告，获取数据成功
     */
    public static final int MESSAGE_READER_PAGE_GDTADV_OBTAIN_OK = 1290;
    /**
     * 翻到下一页
     */
    public static final int MESSAGE_READER_PAGE_LAYER_NEXT_PAGE = 1291;

    /**
     * 尾页版权
     */
    public static final int MESSAGE_READER_PAGE_LAYER_LAST_PAGE_COPYRIGHT = 1292;

    /**
     * pageAnimView动画开始
     */
    public static final int MESSAGE_READER_PAGE_ANIM_START = 1293;
    /**
     * pageAnimView动画结束
     */
    public static final int MESSAGE_READER_PAGE_ANIM_END = 1294;



    /**
     * 100002 stands alone in its range; no other code here starts with 100.
     */
    public static final int MESSAGE_ONLINE_UPDATE_CHAPTERCOUNT = 100002;

    /**
     * 1124 falls between 1123 and 1127 in the 112x action block below.
     */
    public static final int MESSAGE_IDENTIFY_NO_LOGIN = 1124;

    /**
     * 加载章节错误的修复消息id
     */
    public static final int MESSAGE_ACTION_ERROR_RETRY = 1123;
    /**
     * 加载章节成功
     */
    public static final int MESSAGE_ACTION_OPEN_BOOK_SUCCESS = 1127;


    /**
     * 刷新当前章节
     */
    public static final int MESSAGE_ACTION_REFRESH_CURRENT_CHAPTER = 1120;
    /**
     * 刷新当前页
     */
    public static final int MESSAGE_ACTION_REFRESH_CURRENT_PAGE = 1121;
    /**
     * 更新书籍信息
     */
    public static final int MESSAGE_ACTION_UPDATE_BOOK_READ = 1122;
    /**
     * 加载OnlineBook书籍失败
     */
    public static final int MESSAGE_ACTION_OPEN_BOOK_FAILED = 1117;
    /**
     * 重新打开书籍
     */
    public static final int MESSAGE_ACTION_REOPEN_BOOK = 1128;
    /**
     * 阅读页面和书籍都无效
     */
    public static final int MESSAGE_ACTION_VIEW_INVALIDATE = 1119;

    /**
     * 400008 is the only code in the 400000 range.
     */
    public static final int MESSAGE_COIN_CHARGE_SUCCESS = 400008;
    /**
     * 添加书架成功
     */
    public static final int MESSAGE_ADD_BOOK_SHELF_OK = 21016;
    /**
     * 添加书架失败
     */
    public static final int MESSAGE_ADD_BOOK_SHELF_ERROR = 21017;

    /**
     * 1129 follows the 1117 to 1128 action codes declared above.
     */
    public static final int MESSAGE_OPEN_ONLINE_TXT_LOADING = 1129;
    public static final int MESSAGE_OPEN_TXT_FINISHED = 1128;

    /**
     * 图书下载完成
     */
    public static final int MESSAGE_DOWNLOAD_COMPLETED = 8003;

    /**
     * 图书下载更新进度
     */
    public static final int MESSAGE_DOWNLOAD_UPDATE_PROGRESS = 8001;

    /**
     * 下载失败
     */
    public static final int MESSAGE_DOWNLOAD_FAILED = 8018;
    /**
     * 获取书籍信息成功
     */
    public static final int MESSAGE_GET_BOOK_INFO_OK = 21014;
    /**
     * 获取书籍信息失败
     */
    public static final int MESSAGE_GET_BOOK_INFO_ERROR = 21015;
    /**
     * 通知页面变化
     */
    public static final int MESSAGE_NOTIFY_PAGE_CHANGE = 21018;
    /**
     * 下载书籍更新封面
     */
    public static final int MESSAGE_DOWNLOAD_BOOK_COVER = 21019;

    /**
     * 成功获取在线epub文件
     */
    public static final int MESSAGE_GET_EPUB_BOOK_FILE_OK = 21020;
    /**
     * 获取在线epub文件失败
     */
    public static final int MESSAGE_GET_EPUB_BOOK_FILE_ERROR = 21021;
    /**
     * 获取在线epub的drm信息失败
     */
    public static final int MESSAGE_GET_EPUB_BOOK_DRM_ERROR = 21022;

    /**
     * 21023 and 21024 continue the 21014 to 21022 run directly above; 21005 to 21013 are unused in
     * this class.
     */
    public static final int MESSAGE_NEXT_CHAPTER_BY_SCROLL_PAGE = 21023;
    public static final int MESSAGE_PREV_CHAPTER_BY_SCROLL_PAGE = 21024;




    /**
     * 获取章节成功
     */
    public final static int MESSAGE_CHAPTERPARSER_CODE_COMPLETE = 300;
    /**
     * 找到章节
     */
    public final static int MESSAGE_CHAPTERPARSER_CODE_FIND = 301;
    /**
     * 获取取消
     */
    public final static int MESSAGE_CHAPTERPARSER_CODE_CANCEL = 302;
    /**
     * 初始化
     */
    public final static int MESSAGE_CHAPTERPARSER_CODE_INIT = 303;
    /**
     * 云下载成功
     */
    public static final int MESSAGE_CLOUD_DOWNLOAD_OK = 2000;
    /**
     * 云下载准备章节解析完毕
     */
    public static final int MESSAGE_CLOUD_PREPARE_CHAPTER_OK = 2001;



    /**
     * 10000508 to 10000515 form one read-layer series but are declared out of order (513, 512,
     * 510, 508, 509, 514, 515); 10000511 is unused.
     */
    public static final int MESSAGE_READ_LAYER_ON_ADVCACHE = 10000513;

    public static final int MESSAGE_READ_LAYER_ON_STYLE_ID_CHANGE = 10000512;

    public static final int MESSAGE_READ_LAYER_ON_NIGHT_MODE = 10000510;

    /**
     * 10000508 and 10000509 are consecutive, so the resume and pause pair sit next to each other
     * in value.
     */
    public static final int MESSAGE_READ_LAYER_ON_RESUME = 10000508;

    public static final int MESSAGE_READ_LAYER_ON_PAUSE = 10000509;

    public static final int MESSAGE_READ_LAYER_ON_CHAPTER_CHANGE = 10000514;

    public static final int MESSAGE_READ_LAYER_ON_PAGE_EXIT = 10000515;
}
