/*
 * A task with no work of its own, queued under the name "ShortTask".
 */
package com.ixlefen.opensdk.common.network.task;

/**
 * 短任务
 */
public class ShortTask extends AbsBaseTask {

    public static final String TASK_NAME = "ShortTask";

    @Override
    public String getTaskName() {
        return TASK_NAME;
    }
}
