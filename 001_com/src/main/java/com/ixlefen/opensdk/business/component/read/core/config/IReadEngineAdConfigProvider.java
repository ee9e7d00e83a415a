/*
 * Reading-page ad settings: each slot has a show flag, and the middle-page and paragraph slots
 * also carry intervals.
 */
package com.ixlefen.opensdk.business.component.read.core.config;

/**
 * 阅读页各广告位是否显示、间隔多少
 */
public interface IReadEngineAdConfigProvider {

    boolean isShowBottomAd();

    boolean isShowMiddlePageAd();

    int getMiddlePageAdInterval();

    boolean isShowChapterEndAd();

    boolean isShowParagraphAd();

    int getParagraphAdPageInterval();

    int getParagraphAdInterval();
}
