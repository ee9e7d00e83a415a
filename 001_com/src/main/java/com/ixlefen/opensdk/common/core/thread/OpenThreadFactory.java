/*
 * Names each thread Open-<name>-thread-<n>, numbering from 0 per factory, and sets its priority to
 * -1 when it starts.
 */
package com.ixlefen.opensdk.common.core.thread;

import java.util.concurrent.ThreadFactory;

public class OpenThreadFactory implements ThreadFactory {

    public static final int DEFAULT_PRIORITY = -1;
    public final String name;
    public int threadNum = 0;

    public OpenThreadFactory(String name){
        this.name = name;
    }

    @Override
    public synchronized Thread newThread(Runnable r) {
        return new Thread(r, "Open-" + name + "-thread-" + (threadNum++)){
            @Override
            public void run() {
                // This runs inside the new thread, because setThreadPriority(int) changes the
                // thread that calls it.
                android.os.Process.setThreadPriority(DEFAULT_PRIORITY);
                super.run();
            }
        };
    }
}
