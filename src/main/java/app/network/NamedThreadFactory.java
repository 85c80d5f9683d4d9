/*
 * Creates threads named "PowerThread #" plus a counter that starts at 1 and is bumped atomically,
 * so threads made at the same time still get distinct numbers.
 */
package app.network;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadNumber = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, new StringBuilder("PowerThread #").append(threadNumber.getAndIncrement()).toString());
    }
}
