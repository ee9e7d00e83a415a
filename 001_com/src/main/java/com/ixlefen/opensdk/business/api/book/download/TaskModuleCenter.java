package com.ixlefen.opensdk.business.api.book.download;

import com.ixlefen.opensdk.common.core.task.interfaces.ITaskManagerDelegate;

/** Makes the task manager of a kind of task; 1001 is the book downloads. */
public class TaskModuleCenter {
    public static final int TYPE_BOOK_DOWNLOAD = 1001;
    private static DownloadBookManagerDelegate sBookDownloads;

    public static synchronized ITaskManagerDelegate createTaskManagerDelegate(int type) {
        if (type == TYPE_BOOK_DOWNLOAD) {
            if (sBookDownloads == null) sBookDownloads = new DownloadBookManagerDelegate(3);
            return sBookDownloads;
        }
        return null;
    }
}
