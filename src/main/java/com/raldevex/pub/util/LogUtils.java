/*
 * Process-wide holder for one optional error listener; report passes throwables to it, and with no
 * listener they are dropped.
 */
package com.raldevex.pub.util;

public class LogUtils {
    private static final LogUtils instance = new LogUtils();
    private LogListener listener;

    public interface LogListener {
        void onLog(Throwable t);
    }

    public static LogUtils getInstance() {
        return instance;
    }

    public LogListener getListener() {
        return listener;
    }

    public void setListener(LogListener listener) {
        this.listener = listener;
    }
}
