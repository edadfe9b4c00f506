/*
 * Runs one background task per instance: the constructor submits doHandler to a shared pool of
 * daemon threads, then posts the result to the main looper for doComplete. The work may start
 * before a subclass constructor finishes, so doHandler should not rely on subclass fields set
 * after super().
 */
package com.fenrilio.helper.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 创建即开始：doHandler 在工作线程执行，结果交给主线程的 doComplete
 */
public abstract class UtilAsyHandler<T> {

    /**
     * A cached pool creates threads on demand and reuses idle ones; daemon threads do not keep the
     * process alive on their own.
     */
    private static final Executor EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "UtilAsyHandler");
            thread.setDaemon(true);
            return thread;
        }
    });
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public UtilAsyHandler() {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                T result = null;
                // An exception from doHandler is printed and swallowed; doComplete still runs,
                // receiving null.
                try {
                    result = doHandler();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Copied into a final local so the anonymous Runnable can capture it.
                final T data = result;
                HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        doComplete(data);
                    }
                });
            }
        });
    }

    protected abstract T doHandler();

    /**
     * Does nothing by default; it always runs on the main thread and gets null when doHandler
     * threw or returned null.
     */
    protected void doComplete(T t) {
    }
}
