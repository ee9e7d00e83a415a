/*
 * Supplies the reader engine's layout and display settings (title and body text sizes, page
 * padding, page-turn animation mode, background style, EPUB cover size, line spacing) and builds
 * author-word break parameters.
 */
package com.ixlefen.opensdk.business.component.read.core.config;

import authorword.AuthorWordBreakParams;

public interface IReadEngineConfigProvider {
    /**
     * 大标题尺寸
     */
    float getTitleTextSize();

    /**
     * 正文尺寸
     */
    float getTextSize();


    int getPaddingTop();

    int getPaddingBottom();

    int getPaddingLeft();

    int getPaddingRight();

    // 翻页动画模式
    int getAnimMode();

    // 背景样式
    int getBgStyle();

    // epub 封面的长宽
    int[] getEpubCoverWH();

    // 行间距
    int getLineSpace();

    // 创建作者说断行的配置
    AuthorWordBreakParams createAuthorWordBreakParams(int titleTextSize, int maxWidth);
}
