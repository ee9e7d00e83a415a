package com.ixlefen.opensdk.business.component.read.ui.view.scroll.page;

/**
 * Selects which page view ReaderPageBuilder creates. All five are handled there.
 */
public enum ReaderPageEnum {
    /**
     * 正文页
     */
    PAGE_TYPE_CONTENT,
    /**
     * 书籍加载页
     */
    PAGE_TYPE_LOADING,
    /**
     * 购买页
     */
    PAGE_TYPE_BUY,
    /**
     * 版权页
     */
    PAGE_TYPE_COPYRIGHT,
    /**
     * 错误页
     */
    PAGE_TYPE_ERROR,
}
