/*
 * Task type for IO work; it only overrides the task name.
 */
package com.ixlefen.opensdk.common.network.task;

/**
 * IO任务
 */
public class IOTask extends AbsBaseTask {

    public static final String TASK_NAME = "IOTask";

    @Override
    public String getTaskName() {
        return TASK_NAME;
    }

}
