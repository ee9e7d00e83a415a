/*
 * Plain data holder for one ad position's business rule. It covers notice texts for online and
 * local books, weekday and chapter, page and paragraph spacing, timing and network limits, target
 * book types and an image. Every field is public and also has a matching getter and setter that
 * read or write it directly, with no checks and no copies. AdBusinessConfig.getBusinessConfigSync
 * returns a new instance with all defaults. getAdBookType reads getBookTypes from the rule it
 * receives.
 */
package com.ixlefen.opensdk.business.api.ad.entitiy;

import java.util.List;

/**
 * 广告业务规则配置类
 */
public class AdBusinessRule {

    /**
     * 是否有通知引导。
     */
    public int showNoticeLeftGuide;
    /**
     * 在线书阅读页底部通知文案二级
     */
    public String onlineBookNoticeContent;
    /**
     * 在线书阅读页通知文案一级Tag
     */
    public String onlineBookNoticeTitle;


    /**
     * 本地书阅读页底部通知文案二级
     */
    public String localBookNoticeContent;
    /**
     * 本地书阅读页通知文案一级Tag
     */
    public String localBookNoticeTitle;



    /**
     * 生效的星期
     */
    public int[] dayOfWeeks;


    /**
     * 广告平台id
     */
    public int adPlatform;

    /**
     * 从第几章开始显示
     */
    public int adStartChapter;

    /**
     * 广告缓存数量
     */
    public int cacheAdCount;

    /**
     * 屏蔽广告时间
     */
    public long disableAdTime;

    /**
     * 广告点击计费配置最大点击次数
     */
    public int billCount;

    /**
     * 按钮动画
     */
    public int buttonAnimate;

    /**
     * 阅读页广告逻辑弹窗的描述信息
     */
    public String text;

    /**
     * 阅读页广告逻辑弹窗的标题
     */
    public String title;

    /**
     * 配置的插入广告的段落数字位置
     */
    public int chapterPageParagraph;
    /**
     * 配置多少段出现广告
     */
    public int chapterPage;

    /**
     * 连续广告间隔页面数量
     */
    public int intervalPage;

    /**
     * 多少章能转信息流页
     */
    public int chapterCount;

    /**
     * 连续广告间隔章节数量
     */
    public int intervalChapter;

    /**
     * 显示时间
     */
    public long displayTime;

    /**
     * 广告请求超时时间
     */
    public long loadAdTimeout;


    /**
     * 仅仅在WiFi网络请求广告
     */
    public boolean wifiOnly;

    /**
     * 广告间隔时间
     */
    public long intervalTime;

    /**
     * 适用书籍类型
     */
    public int[] bookTypes;

    /**
     * Per-weekday entries, each pairing a dayOfWeek number with a text. The list is kept as given,
     * so it may be null or hold more than one entry for the same day.
     */
    public List<WeekRule> weekRules;


    /**
     * 广告配图
     */
    public String image;

    /**
     * Any int passes through unchanged; nothing limits it to 0 or 1.
     */
    public int getShowNoticeLeftGuide() {
        return showNoticeLeftGuide;
    }

    public void setShowNoticeLeftGuide(int showNoticeLeftGuide) {
        this.showNoticeLeftGuide = showNoticeLeftGuide;
    }

    public String getOnlineBookNoticeContent() {
        return onlineBookNoticeContent;
    }

    public void setOnlineBookNoticeContent(String onlineBookNoticeContent) {
        this.onlineBookNoticeContent = onlineBookNoticeContent;
    }

    public String getOnlineBookNoticeTitle() {
        return onlineBookNoticeTitle;
    }

    public void setOnlineBookNoticeTitle(String onlineBookNoticeTitle) {
        this.onlineBookNoticeTitle = onlineBookNoticeTitle;
    }

    public String getLocalBookNoticeContent() {
        return localBookNoticeContent;
    }

    public void setLocalBookNoticeContent(String localBookNoticeContent) {
        this.localBookNoticeContent = localBookNoticeContent;
    }

    public String getLocalBookNoticeTitle() {
        return localBookNoticeTitle;
    }

    public void setLocalBookNoticeTitle(String localBookNoticeTitle) {
        this.localBookNoticeTitle = localBookNoticeTitle;
    }

    public int getAdStartChapter() {
        return adStartChapter;
    }

    public void setAdStartChapter(int adStartChapter) {
        this.adStartChapter = adStartChapter;
    }

    /**
     * Returns the stored array itself, so writing into it changes this rule for every holder of
     * the reference. It has the int[] shape that AdBusinessConfig.isContainsToday checks, where 0
     * is Sunday, 6 is Saturday and 10000 matches any day.
     */
    public int[] getDayOfWeeks() {
        return dayOfWeeks;
    }

    /**
     * Keeps the caller's array reference, so later changes to that array show up here. Null is
     * accepted.
     */
    public void setDayOfWeeks(int[] dayOfWeeks) {
        this.dayOfWeeks = dayOfWeeks;
    }

    public int getAdPlatform() {
        return adPlatform;
    }

    public void setAdPlatform(int adPlatform) {
        this.adPlatform = adPlatform;
    }

    public int getCacheAdCount() {
        return cacheAdCount;
    }

    /**
     * Stored without a range check, so zero or negative counts are kept as given.
     */
    public void setCacheAdCount(int cacheAdCount) {
        this.cacheAdCount = cacheAdCount;
    }

    public long getDisableAdTime() {
        return disableAdTime;
    }

    /**
     * Stored as given. The unit is not fixed by this class, and a new instance holds 0.
     */
    public void setDisableAdTime(long disableAdTime) {
        this.disableAdTime = disableAdTime;
    }

    public int getBillCount() {
        return billCount;
    }

    public void setBillCount(int billCount) {
        this.billCount = billCount;
    }

    public int getButtonAnimate() {
        return buttonAnimate;
    }

    public void setButtonAnimate(int buttonAnimate) {
        this.buttonAnimate = buttonAnimate;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getChapterPageParagraph() {
        return chapterPageParagraph;
    }

    public void setChapterPageParagraph(int chapterPageParagraph) {
        this.chapterPageParagraph = chapterPageParagraph;
    }

    public int getChapterPage() {
        return chapterPage;
    }

    public void setChapterPage(int chapterPage) {
        this.chapterPage = chapterPage;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public int getIntervalChapter() {
        return intervalChapter;
    }

    public void setIntervalChapter(int intervalChapter) {
        this.intervalChapter = intervalChapter;
    }

    /**
     * Returns the stored value; a new instance, such as the one from getBusinessConfigSync, holds
     * 0.
     */
    public long getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(long displayTime) {
        this.displayTime = displayTime;
    }

    public long getLoadAdTimeout() {
        return loadAdTimeout;
    }

    /**
     * No lower bound is applied; a value of 0 or less is kept as given.
     */
    public void setLoadAdTimeout(long loadAdTimeout) {
        this.loadAdTimeout = loadAdTimeout;
    }

    /**
     * False on a new instance, such as the one getBusinessConfigSync returns.
     */
    public boolean isWifiOnly() {
        return wifiOnly;
    }

    public void setWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
    }

    public long getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    public int getIntervalPage() {
        return intervalPage;
    }

    public void setIntervalPage(int intervalPage) {
        this.intervalPage = intervalPage;
    }

    /**
     * Returns the array itself. getAdBookType passes it on only when it is non-null with at least
     * one element, and reports null otherwise.
     */
    public int[] getBookTypes() {
        return bookTypes;
    }

    /**
     * An empty array set here is later reported as null by getAdBookType, the same as never
     * setting it.
     */
    public void setBookTypes(int[] bookTypes) {
        this.bookTypes = bookTypes;
    }


    /**
     * Returns the stored list directly, so callers can add or remove entries in place.
     */
    public List<WeekRule> getWeekRules() {
        return weekRules;
    }

    /**
     * Keeps the given list reference, null included.
     */
    public void setWeekRules(List<WeekRule> weekRules) {
        this.weekRules = weekRules;
    }



    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
