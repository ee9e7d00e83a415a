/*
 * Chooses a download action for a book from the state of its existing download task and returns
 * one of the int codes declared here. In one case, a qteb request replacing a trial task, it also
 * removes that task and its automatic bookmark before answering.
 */
package com.ixlefen.opensdk.business.component.read.core.utils;


import java.io.File;
import com.ixlefen.opensdk.business.api.book.db.BookMarkDBHandle;
import com.ixlefen.opensdk.business.api.book.download.DownloadBookManagerDelegate;
import com.ixlefen.opensdk.business.api.book.download.DownloadBookTask;
import com.ixlefen.opensdk.common.core.task.core.TaskStateEnum;

/**
 * 使用不同下载通道下载
 *
 */

public class EpubDownloadUtil {
    public static final String EPUB_DOWNLOAD_TYPE_TRIAL = "trial";//试读版本
    public static final String EPUB_DOWNLOAD_TYPE_QTEB = "qteb";//qteb
    //需要下载
    public static final int NEED_DOWNLOAD = 0;
    //有更新版本
    public static final int NEED_UPDATE = 1;
    //已有最新版本
    public static final int DONT_UPDATE = 2;
    //上次下载未完成
    public static final int DONT_DOWNLOAD = 3;
    //下载记录存在，但文件已被删除
    public static final int DONT_REDOWNLOAD = 4;

    //需要重新下载
    public static final int NEED_REDOWNLOAD = 5;

    //需要继续下载
    public static final int NEED_RESUMEDOWNLOAD = 6;

    /**
     * With no task, it returns DONT_REDOWNLOAD if a non-trial record exists, else NEED_DOWNLOAD.
     * With a task, checks run in order: a qteb request over a trial task returns NEED_DOWNLOAD;
     * paused or failed returns NEED_RESUMEDOWNLOAD; finished with an older version returns
     * NEED_UPDATE; install-completed with its file gone returns NEED_REDOWNLOAD; any other
     * finished task returns DONT_UPDATE; unfinished returns DONT_DOWNLOAD.
     */
    public static int checkNeedDownload(DownloadBookManagerDelegate mDownloadBookManager, String bookId, int version, String bookFormat) {
        //1.是否已经在下载中
        DownloadBookTask downloadBookTask = mDownloadBookManager.getDownloadTaskByName(bookId);
        if (downloadBookTask == null) {
            //下载任务记录不存在，则检查，该书的下载记录是否存在
            if (mDownloadBookManager.existTask(bookId + "." + bookFormat)) {
                if (!bookFormat.equalsIgnoreCase(EPUB_DOWNLOAD_TYPE_TRIAL)) {
                    //存在下载记录，且文件格式为非trial
                    return DONT_REDOWNLOAD;
                }
            }
            //没有下载进程，则需要下载
            return NEED_DOWNLOAD;
        } else {
            // The trial task is removed synchronously first. Its file path is then used to delete
            // that file's automatic bookmark, and a fresh download is requested.
            if (bookFormat.equalsIgnoreCase(EPUB_DOWNLOAD_TYPE_QTEB) && downloadBookTask.getBookFormat().equalsIgnoreCase(EPUB_DOWNLOAD_TYPE_TRIAL)) {
                mDownloadBookManager.removeTaskSync(downloadBookTask);
                //删除trial下载任务，和删除trial文件的自动书签
                String filePath = downloadBookTask.getFilePath();
                //删除自动书签
                BookMarkDBHandle.getInstance().delAutoBookmark(filePath);
                return NEED_DOWNLOAD;
            }
            // This check precedes the finish check, so paused or failed tasks are resumed without
            // any version comparison.
            if (downloadBookTask.getState() == TaskStateEnum.Paused || downloadBookTask.getState() == TaskStateEnum.Failed) {
                return NEED_RESUMEDOWNLOAD;
            }
            //有下载进程，判断下载进程是否结束
            if (downloadBookTask.hasFinish()) {
                //判断版本
                if (downloadBookTask.getVersion() < version) {
                    //有更新版本
                    return NEED_UPDATE;
                } else if (downloadBookTask.getState() == TaskStateEnum.InstallCompleted && !new File(downloadBookTask.getFilePath()).exists()) {
                    //下载记录存在，但文件已被删除,重新下载
                    return NEED_REDOWNLOAD;
                }

                //已有最新版本
                return DONT_UPDATE;
            } else {
                //上次下载未完成
                return DONT_DOWNLOAD;
            }
        }

    }
}
