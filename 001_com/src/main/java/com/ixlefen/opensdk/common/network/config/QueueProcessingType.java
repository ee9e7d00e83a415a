package com.ixlefen.opensdk.common.network.config;

/**
 * Order in which queued tasks are processed.<br />
 * <b>FIFO</b> - first queued task is taken first.<br />
 * <b>LIFO</b> - last queued task is taken first.
 */
public enum QueueProcessingType {
    /**
     * createExecutor uses LIFO order only for LIFO; anything else runs FIFO.
     */
    FIFO, LIFO
}
