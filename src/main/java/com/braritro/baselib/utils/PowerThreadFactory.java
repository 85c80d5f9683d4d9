/*
 * Hands out threads named "PowerThread #n", where n starts at 1 for each factory and
 * getAndIncrement gives every concurrently created thread its own number.
 */
package com.braritro.baselib.utils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PowerThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCounter = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, new StringBuilder("PowerThread #")
                .append(threadCounter.getAndIncrement())
                .toString());
    }
}
