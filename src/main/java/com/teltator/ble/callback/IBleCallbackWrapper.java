/*
 * Joins the results of several packets into one callback by sharing a countdown across the
 * wrappers of a batch. Success is passed on once the count reaches zero, and the first error is
 * passed on at most once.
 */
package com.teltator.ble.callback;

import java.util.concurrent.atomic.AtomicInteger;

public class IBleCallbackWrapper implements IPowerResultCallback {
    private final IPowerResultCallback originalCallback;
    private final AtomicInteger remaining;

    public IBleCallbackWrapper(IPowerResultCallback originalCallback, AtomicInteger remaining) {
        this.originalCallback = originalCallback;
        this.remaining = remaining;
    }

    @Override
    public void onResult() {
        remaining.get();
        // 每接收成功一个数据包就减1
        if (remaining.decrementAndGet() == 0) {
            // Example with remaining 3: the first two results give 2 and 1, and the third gives 0
            // and calls the original callback.
            if (originalCallback != null) {
                originalCallback.onResult();
            }
        }
    }

    @Override
    public void onError(String code, String message) {
        // getAndSet(0) makes only the first error pass. With remaining 1, an error passes and sets
        // 0, and a later onResult goes to -1 and is ignored.
        if (remaining.getAndSet(0) > 0 && originalCallback != null) {
            originalCallback.onError(code, message);
        }
    }
}
