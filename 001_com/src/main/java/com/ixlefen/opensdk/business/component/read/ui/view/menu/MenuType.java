/*
 * Groups integer menu item ids for two menus: ReadMenuType for the reader menu (0 to 16) and
 * ChmMenuType for the CHM menu (0 to 5). The ranges overlap, so an id has meaning only within its
 * group. For example, 3 is brightness in both groups, but 4 is back in ReadMenuType and screen
 * rotation in ChmMenuType.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.menu;

public interface MenuType {
	public interface ReadMenuType {
		/** 目录 */
		public static final int MENU_ID_MARK_DIR = 0;
		/** 搜索 */
		public static final int MENU_ID_TEXT_SEARCH = 1;

		/** 跳转 */
		public static final int MENU_ID_JUMP = 2;
		/** 亮度 */
		public static final int MENU_ID_LIGHT = 3;
		/** 返回 */
		public static final int MENU_ID_BACK = 4;
		/** 背景 */
		public static final int MENU_ID_BACKGROUND = 5;
		/** 字体缩放 */
		public static final int MENU_ID_FONT_ZOOM = 6;
		/** 自动阅读 */
		public static final int MENU_ID_AUTOREAD = 7;
		public static final int MENU_ID_BACK_LAST = 8;
		/** 设置 */
		public static final int MENU_ID_SETTING = 9;
		/** 全部下载 */
		public static final int MENU_ID_DOWNLOAD_ALL = 10;
		/** 章节目录 */
		public static final int MENU_ID_WEB_DIR = 11;
		/** 翻转屏幕 */
		public static final int MENU_ID_ORITATION = 12;
		/** 投票 */
		public static final int MENU_ID_VOTE = 13;
		/** 评论 */
		public static final int MENU_ID_COMMENT = 14;
		/** 护眼模式 */
		public static final int MENU_ID_READ_DAY = 15;
		/** 夜间模式 */
		public static final int MENU_ID_NIGHT_MODE = 16;
	}

	/**
	 * Same numbering scheme as ReadMenuType, but the values are independent of it.
	 */
	public interface ChmMenuType {
		/** 目录 */
		public static final int MENU_ID_HOME = 0;
		/** 回退 */
		public static final int MENU_ID_GO_BACK = 1;
		/** 前进 */
		public static final int MENU_ID_GO_FORWARD = 2;
		/** 亮度 */
		public static final int MENU_ID_LIGHT = 3;
		/** 翻转屏幕 */
		public static final int MENU_ID_ORITATION = 4;
		/** 返回 */
		public static final int MENU_ID_BACK = 5;
	}
}
