// Stand-in for the Rangers AppLog logger interface.
package com.bytedance.applog;

public interface ILogger {
    void log(String msg, Throwable t);
}
