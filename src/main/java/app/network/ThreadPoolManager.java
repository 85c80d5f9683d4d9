/*
 * Runs background work on a pool of 4 to 13 threads fed by a queue capped at 128 tasks. When both
 * the queue and the threads are full, the rejection policy depends on the task's priority.
 * PriorityRunnable carries that priority, and Holder gives a single shared instance.
 */
package app.network;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolManager {
    /**
     * The queue is static, so every ThreadPoolManager instance, not only the holder's, takes tasks
     * from the same 128-slot queue.
     */
    public static final LinkedBlockingDeque taskQueue = new LinkedBlockingDeque(128);
    public final ThreadPoolExecutor executor;
    public final ThreadPoolExecutor.CallerRunsPolicy callerRunsPolicy = new ThreadPoolExecutor.CallerRunsPolicy();
    public final ThreadPoolExecutor.DiscardOldestPolicy discardOldestPolicy = new ThreadPoolExecutor.DiscardOldestPolicy();
    public final ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();

    public ThreadPoolManager() {
        ThreadFactory threadFactory = new NamedThreadFactory();
        // Picks the rejection policy from the task's priority; plain runnables drop the oldest task
        RejectedExecutionHandler handler = new RejectedExecutionHandler() {
            @Override
            public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
                // Priority 2 runs the task on the caller's thread, 1 drops the oldest queued task
                // and retries, and 3 drops this task. Any other value reaches no branch, so the
                // task is never run.
                if (runnable instanceof PriorityRunnable) {
                    int priority = ((PriorityRunnable) runnable).priority;
                    if (priority == 2) {
                        callerRunsPolicy.rejectedExecution(runnable, threadPoolExecutor);
                    } else if (priority == 1) {
                        discardOldestPolicy.rejectedExecution(runnable, threadPoolExecutor);
                    } else if (priority == 3) {
                        discardPolicy.rejectedExecution(runnable, threadPoolExecutor);
                    }

                } else {
                    discardOldestPolicy.rejectedExecution(runnable, threadPoolExecutor);
                }
            }
        };

        // Because the queue is bounded, threads beyond the 4 core ones start only once 128 tasks
        // are waiting, and rejection happens only when 13 threads are busy and the queue is full.
        // Idle threads end after 1 second.
        executor = new ThreadPoolExecutor(4, 13, 1L, TimeUnit.SECONDS, taskQueue, threadFactory, handler);
        // Core threads time out too, so an idle pool can shrink to no threads at all.
        executor.allowCoreThreadTimeOut(true);
    }

    /**
     * The JVM builds INSTANCE on first access to Holder, which gives lazy, thread-safe creation of
     * a single instance without locking.
     */
    public static final class Holder {
        public static final ThreadPoolManager INSTANCE = new ThreadPoolManager();
    }

    public static final class PriorityRunnable implements Runnable {

        public final Runnable task;
        public final int priority;

        public PriorityRunnable(int priority, Runnable task) {
            this.priority = priority;
            this.task = task;
        }

        @Override
        public final void run() {
            // A null task makes run a no-op, so wrapping null is harmless.
            if (task != null) task.run();
        }
    }
}
