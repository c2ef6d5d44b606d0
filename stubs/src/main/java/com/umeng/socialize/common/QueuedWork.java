// Stand-in for Umeng's QueuedWork (share SDK): whether work runs on a thread pool.
package com.umeng.socialize.common;

public final class QueuedWork {
    public static boolean isUseThreadPool = true;

    private QueuedWork() {
    }
}
