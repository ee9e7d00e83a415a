/*
 * Task type for database work; its only override is the task name it reports.
 */
package com.ixlefen.opensdk.common.network.task;

/**
 * 数据库任务
 */
public class DBTask extends AbsBaseTask {

    public static final long serialVersionUID = -6851027538248592719L;
    public static final String TASK_NAME = "ReaderDBTask";

    @Override
    public String getTaskName() {
        return TASK_NAME;
    }
}
