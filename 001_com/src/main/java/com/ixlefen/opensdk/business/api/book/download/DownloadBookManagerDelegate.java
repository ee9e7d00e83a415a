package com.ixlefen.opensdk.business.api.book.download;

import com.ixlefen.opensdk.common.core.task.NetCommonTask;
import com.ixlefen.opensdk.common.core.task.abs.AbsTaskManagerDelegate;
import com.ixlefen.opensdk.common.core.task.core.TaskActionEnum;
import com.ixlefen.opensdk.common.core.task.interfaces.ITask;

/** The book downloads: finds a book's task by its file, id or name, and starts a task over. */
public class DownloadBookManagerDelegate extends AbsTaskManagerDelegate {

    public DownloadBookManagerDelegate(int maxTasks) {
        super(maxTasks);
    }

    public NetCommonTask findTask(String filePath) {
        for (ITask task : getTasks()) {
            if (task instanceof NetCommonTask && task.getFilePath() != null && task.getFilePath().equals(filePath)) {
                return (NetCommonTask) task;
            }
        }
        return null;
    }

    public DownloadBookTask getDownloadTaskByIdFromDB(long bookId) {
        for (ITask task : getTasks()) {
            if (task instanceof DownloadBookTask && task.getId() == bookId) return (DownloadBookTask) task;
        }
        return null;
    }

    /** The task of a book, by its name or by its id's text. */
    public DownloadBookTask getDownloadTaskByName(String name) {
        for (ITask task : getTasks()) {
            if (task instanceof DownloadBookTask
                    && (name.equals(task.getName()) || name.equals(String.valueOf(task.getId())))) {
                return (DownloadBookTask) task;
            }
        }
        return null;
    }

    @Override
    public void restartTask(ITask task) {
        managerFacade.doAction(task, TaskActionEnum.Restart);
    }
}
