/*
 * Holds the SDK's initialization status in static fields shared across threads, so each field is
 * volatile.
 */
package com.pelvavik.fusionsdk;

import java.util.concurrent.Future;

/**
 * 初始化状态：0未初始化，1初始化中，2成功，3失败
 */
public class SdkInitState {
    public static volatile int state = 0;
    public static volatile Future<?> future;
    /** 初始化结果，初始化任务结束前为null */
    public static volatile Boolean initResult;
}
