/*
 * Groups online chapters into numbered packages of up to mMaxSize entries and builds a label for
 * each package from its position and the first chapter's tag name.
 */
package com.ixlefen.opensdk.business.component.read.core.model.open;

import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;

import java.util.ArrayList;
import java.util.List;

public class OpenOnlinePackage {

    // 包中章节的列表
    public List<OpenOnlineChapter> mChapters;
    // 包序号，第一个包是0，往后增加
    public int mNumber = 0;
    // 每个包的最大容量，默认20
    public int mMaxSize = 20;
    // 章节数量
    public int trueSize = 0;

    public OpenOnlinePackage(int mNumber, int mMaxSize) {
        this.mChapters = new ArrayList<>();
        this.mNumber = mNumber;
        this.mMaxSize = mMaxSize;
    }

    public List<OpenOnlineChapter> getChapters() {
        return mChapters;
    }

    /**
     * 获取当前包中的第几个章节
     */
    public OpenOnlineChapter getOnlineChapter(int index) {
        if (mChapters == null) {
            return null;
        }
        // Returns null when the list is empty or index is past the end instead of throwing.
        if (0 < mChapters.size() && index < mChapters.size()) {
            return mChapters.get(index);
        } else {
            return null;
        }
    }

    /**
     * 获取当前包的名称
     */
    public String getPackageName() {
        if (mChapters == null || mChapters.size() == 0) {
            return "";
        }
        if (mChapters.size() == 1) {
            // A lone chapter is labelled with its own chapter id rather than a position computed
            // from the package number.
            return "第" + mChapters.get(0).getChapterId() + mChapters.get(0).getChapterTagName();
        }
        // Example: mNumber 2, mMaxSize 20 and trueSize 5 give a range from 2*20+1 = 41 to 2*20+5 =
        // 45, each followed by the first chapter's tag name.
        return "第" + (mNumber * mMaxSize + 1) + mChapters.get(0).getChapterTagName() + "-"
                + "第" + (mNumber * mMaxSize + trueSize ) + mChapters.get(0).getChapterTagName();
    }

    public int getSize() {
        return mChapters.size();
    }

    public void insertChapters(OpenOnlineChapter onlineChapter) {
        // trueSize counts calls here, while getSize reads the list; the two stay equal only while
        // chapters are added through this method.
        trueSize++;
        mChapters.add(onlineChapter);
    }
}
