/*
 * Runnable that calls put on field b of the given cache with the stored request. If the put is
 * interrupted, the thread's interrupt flag is set again instead of the exception escaping.
 */
package app.net;

import com.android.volley.Request;

public final class CacheWriteTask implements Runnable {
    public final Request request;
    public final com.android.volley.b_2 cache;

    public CacheWriteTask(com.android.volley.b_2 cache, Request request) {
        this.cache = cache;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            cache.b.put(request);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
