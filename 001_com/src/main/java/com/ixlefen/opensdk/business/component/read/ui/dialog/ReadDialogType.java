package com.ixlefen.opensdk.business.component.read.ui.dialog;

/**
 * 阅读器弹窗类型
 *
 */
public class ReadDialogType {

    /**
     * 整本买弹窗
     */
    public final static int DIALOG_BUY_BOOK_WHOLE = 1002;

    /**
     * 加入书架提示弹窗
     */
    public final static int DIALOG_ADD_BOOK_TO_SHELF = 1001;

    /**
     * 一本书下载完成的弹窗
     */
    public final static int DIALOG_BOOK_DOWNLOAD_COMPLETE = 1003;

    /**
     * 去登录弹窗
     */
    public final static int DIALOG_GO_TO_LOGIN = 1004;

    /*
     *重新下载epub文件弹窗
     */
    public final static int DIALOG_REDOWNLOAD_EPUB = 1005;
}
