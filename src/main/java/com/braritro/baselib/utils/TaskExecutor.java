/*
 * Runs background work on a thread pool, wrapping each task in a PriorityRunnable whose tag picks
 * one of the standard ThreadPoolExecutor rejection policies once the pool is saturated. execute
 * tags work 1 and executeDiscardable tags it 3, so both go through the same pool and queue and
 * differ only when a task is rejected.
 */
package com.braritro.baselib.utils;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {

    public static final class PriorityRunnable implements Runnable {
        public final Runnable task;

        public final int priority;

        /**
         * 1:低优先级;2:高优先级,一定会执行;3:低级,随便丢弃
         */
        public PriorityRunnable(int priority, Runnable task) {
            this.priority = priority;
            this.task = task;
        }

        @Override
        public void run() {
            // A null task is still queued and simply does nothing when run.
            if (task != null) {
                task.run();
            }
        }
    }

    /**
     * Static, so every TaskExecutor, not only the holder's instance, shares this one queue of at
     * most 128 waiting tasks.
     */
    public static final LinkedBlockingDeque workQueue = new LinkedBlockingDeque(128);

    public final ThreadPoolExecutor executor;


    public final ThreadPoolExecutor.CallerRunsPolicy callerRunsPolicy = new ThreadPoolExecutor.CallerRunsPolicy();

    public final ThreadPoolExecutor.DiscardOldestPolicy discardOldestPolicy = new ThreadPoolExecutor.DiscardOldestPolicy();

    public final ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();

    public static final class InstanceHolder {
        /**
         * Built on first access to InstanceHolder; JVM class initialisation makes sure it is built
         * only once.
         */
        public static final TaskExecutor instance = new TaskExecutor();
    }


    public TaskExecutor() {
        PowerThreadFactory threadFactory = new PowerThreadFactory();
        RejectedExecutionHandler rejectionHandler = new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
                if (runnable instanceof PriorityRunnable) {
                    PriorityRunnable priorityRunnable = (PriorityRunnable) runnable;
                    // Any priority other than 1, 2 or 3 matches no branch, so that rejected task
                    // is neither run nor kept.
                    if (priorityRunnable.priority == 2) {
                        //一定要执行的,调用线程来消费
                        callerRunsPolicy.rejectedExecution(runnable, executor);
                    } else if (priorityRunnable.priority == 1) {
                        //低优先级,丢弃较旧的来消费
                        discardOldestPolicy.rejectedExecution(runnable, executor);
                    } else if (priorityRunnable.priority == 3) {
                        //可丢弃的,随意消费
                        discardPolicy.rejectedExecution(runnable, executor);
                    }
                } else {
                    //默认进行丢弃较旧的来执行
                    discardOldestPolicy.rejectedExecution(runnable, executor);
                }
            }
        };
        // Extra threads start only when the queue is full: with four busy tasks and 128 queued,
        // the 133rd pending task opens a fifth thread, and with 13 running and 128 queued the next
        // one goes to the rejection handler.
        executor = new ThreadPoolExecutor(4, 13, 1, TimeUnit.SECONDS, workQueue, threadFactory, rejectionHandler);
        // Core threads also exit after one idle second, so an idle pool can shrink to no threads.
        executor.allowCoreThreadTimeOut(true);
    }

    public void execute(Runnable runnable) {
        executor.execute(new PriorityRunnable(1, runnable));
    }

    public void executeDiscardable(Runnable runnable) {
        executor.execute(new PriorityRunnable(3, runnable));
    }


}
