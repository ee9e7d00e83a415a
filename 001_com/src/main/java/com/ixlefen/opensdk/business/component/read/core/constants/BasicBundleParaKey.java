/*
 * Defines the string keys used to put values into and read them from an Android Bundle passed
 * between reader pages. Every key's value equals its constant's name except the discover-tab
 * index, whose value is the plain string "index". Any other component that reads or writes the
 * same Bundle entry must use the identical string.
 */
package com.ixlefen.opensdk.business.component.read.core.constants;

/**
 * Constants in an interface are implicitly public static final, and their string values are
 * compiled into callers, so changing a value means rebuilding every user. Implementing classes can
 * refer to the keys without the interface prefix.
 */
public interface BasicBundleParaKey {
	
	/*以下是阅读器 Bundle 中用到的 key */
	
	/**
	 * QURL地址 
	 */
	String BPK_QURL = "BPK_QURL";
	
	/**
	 * 发现tab索引
	 */
	String BPK_DECOR_PAGE_TAB_INDEX = "index";	
	
	/**
	 * 引擎来源哪个界面
	 */
	String BPK_JUMP_FROM_WHERE = "BPK_JUMP_FROM_WHERE";

	/**
	 * 章节的 uuid
	 */
	String BPK_CHAPTER_UUID = "BPK_CHAPTER_UUID";

	/**
	 * 书籍 id
	 */
	String BPK_BOOK_ID = "BPK_BOOK_ID";

	/**
	 * 章节 id
	 */
	String BPK_CHAPTER_ID = "BPK_CHAPTER_ID";

	/**
	 * Like most keys here, the value repeats the constant name, so Bundles written under an older
	 * value would no longer be found.
	 */
	String BPK_TAB_INFO = "BPK_TAB_INFO";

	String BPK_ID = "BPK_ID";
	// 作者名字
	String BPK_AUTHOR_NAME = "BPK_AUTHOR_NAME";
	// 头像
	String BPK_AVATAR_URL = "BPK_AVATAR_URL";
	/**
	 * Kept apart from BPK_COMMENT_TID and BPK_COMMENT_USER_ID below; each is its own Bundle entry.
	 */
	String BPK_COMMENT_ID = "BPK_COMMENT_ID";
	// 评论类型
	String BPK_COMMENT_TYPE = "BPK_COMMENT_TYPE";
	// 文件路径
	String BPK_FILE_PATH = "BPK_FILE_PATH";
	// 页面背景色
	String BPK_BG_COLOR_ID = "BPK_BG_COLOR_ID";
	// ListView Footer 的背景色
	String BPK_LIST_VIEW_FOOTER_BG_COLOR_ID = "BPK_LIST_VIEW_FOOTER_BG_COLOR_ID";
	// Footer 的 Loading Progress Bar 的 Drawable
	String BPK_LIST_VIEW_FOOTER_LOADING_PROGRESS_BAR_INDETEMINATE_DRAWABLE_ID = "BPK_LIST_VIEW_FOOTER_LOADING_PROGRESS_BAR_INDETEMINATE_DRAWABLE_ID";
	// Loading Progress Bar 的 Drawable
	String BPK_FRAGMENT_LOADING_PROGRESS_BAR_INDETERMINATE_DRAWABLE_ID = "BPK_FRAGMENT_LOADING_PROGRESS_BAR_INDETERMINATE_DRAWABLE_ID";
	/**
	 * The value stored under a key is whatever type the writer chose; the reader must fetch it
	 * with the matching Bundle getter.
	 */
	String BPK_FRAGMENT_RETAIN_SCREEN = "BPK_FRAGMENT_RETAIN_SCREEN";
	// ListView 的 divider
	String BPK_LIST_VIEW_DIVIDER_DRAWABLE_ID = "BPK_LIST_VIEW_DIVIDER_DRAWABLE_ID";
	// ListView 的 divider HEIGHT
	String BPK_LIST_VIEW_DIVIDER_HEIGHT = "BPK_LIST_VIEW_DIVIDER_HEIGHT";

	String BPK_COMMENT_USER_ID = "BPK_COMMENT_USER_ID";
	String BPK_COMMENT_TID = "BPK_COMMENT_TID";
	// 定位到当前楼层
	String BPK_FLOOR_IS_LOCATE = "BPK_FLOOR_IS_LOCATE";
	// 请求码
	String BPK_REQUEST_CODE = "BPK_REQUEST_CODE";
	// 是否来自消息页面
	String BPK_FROM_MESSAGE_PAGE = "BPK_FROM_MESSAGE_PAGE";
	String BPK_WRITER_PAGE_WRITER_ID = "BPK_WRITER_PAGE_WRITER_ID";
	/**
	 * Separate entry from BPK_ONLINE_TAG_FLAG, so setting one leaves the other absent.
	 */
	String BPK_ONLINE_TAG = "BPK_ONLINE_TAG";
	String BPK_PAGE_TITLE = "BPK_PAGE_TITLE";
	//在线标签还是本地标签
	String BPK_ONLINE_TAG_FLAG = "BPK_ONLINE_TAG_FLAG";
	// 是否直接弹出键盘
	String BPK_IS_SHOW_KEYBOARD = "BPK_IS_SHOW_KEYBOARD";
	String BPK_SWIPE_REFRESH_ENABLE = "BPK_SWIPE_REFRESH_ENABLE";
	String BPK_SHOW_COMMENT_ACTIVITY = "BPK_SHOW_COMMENT_ACTIVITY";
	String BPK_AFTER_JUMP_AUTO_GO_LOGIN = "BPK_AFTER_JUMP_AUTO_GO_LOGIN";
	/**
	 * Distinct from BPK_MAIN_TAB_INDEX, BPK_JUMP_TAB_INDEX and the "index" key, so a tab index
	 * written under one is not seen under the others.
	 */
	String BPK_DEFAULT_TAB_INDEX = "BPK_DEFAULT_TAB_INDEX";
	String BPK_JUMP_ONLINE_CHAPTER_PAGE_FROM_WEB = "BPK_JUMP_ONLINE_CHAPTER_PAGE_FROM_WEB";
	//是否是导入图书
	String BPK_IS_IMPORT_BOOK = "BPK_IS_IMPORT_BOOK";
	String BPK_MAIN_TAB_INDEX = "BPK_MAIN_TAB_INDEX";
	String BPK_REPLY_USER_IS_BANNED = "BPK_REPLY_USER_IS_BANNED";
	//回复来源标识
	String BPK_REPLY_SOURCE = "BPK_REPLY_SOURCE";
	String BPK_JUMP_TAB_INDEX = "BPK_JUMP_TAB_INDEX";
	//回复定位到发布卡片底部
	String BPK_FOCUS_REPLY_CARD_BOTTOM = "BPK_FOCUS_REPLY_CARD_BOTTOM";
	String BPK_SEARCH_KEY = "BPK_SEARCH_KEY";
	/**
	 * Separate from BPK_SEARCH_KEY; both can travel in the same Bundle.
	 */
	String BPK_SEARCH_BACK_STATE = "BPK_SEARCH_BACK_STATE";
	//Bundle的一个布尔的key
	String BPK_TYPE_BOOLEAN = "BPK_TYPE_BOOLEAN";
	String BPK_USER_ID = "BPK_USER_ID";
	/**
	 * Last key; new keys must not reuse an existing string, or two values would overwrite each
	 * other in one Bundle.
	 */
	String BPK_ORIENTATION_TYPE = "BPK_ORIENTATION_TYPE";

}
