/*
 * Holds the values every scroll-mode reader page shares: the book, its id, the chapter index and
 * id, and the height to lay the page out at. Subclasses build their children in initView and
 * update them in refreshView. The subclasses shown read these fields while initView runs, so set
 * them before calling it.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.scroll.page;

import android.content.Context;
import android.widget.RelativeLayout;

import com.ixlefen.opensdk.business.component.read.core.model.QRBook;

/**
 * 阅读页面，view props 定义基类
 */
public abstract class ReaderBasePageView extends RelativeLayout {

    public String bookId;
    public int chapterIndex;
    public long chapterId;
    public QRBook book;
    /**
     * Subclasses use this as the child height when initView runs; setting it afterwards does not
     * resize children that were already added.
     */
    public int viewHeight;

    public ReaderBasePageView(Context context, int viewHeight) {
        super(context);
        this.viewHeight = viewHeight;
    }

    public abstract void initView();

    public abstract void refreshView();

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public void setBook(QRBook book){
        this.book = book;
    }

    public QRBook getBook() {
        return book;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }
}
