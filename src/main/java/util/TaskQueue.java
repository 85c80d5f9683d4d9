/*
 * Spaces runnables at least INTERVAL_MS apart on the main looper; clearing running stops queued
 * steps from running and makes enqueue ignore new ones.
 */
package util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Writes of one connection, run one after another on the main looper with a short gap between
 * them.
 */
public final class TaskQueue {

    public static final long INTERVAL_MS = 20L;

    public final AtomicBoolean running = new AtomicBoolean(true);
    public final CopyOnWriteArrayList<Runnable> pending = new CopyOnWriteArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    private long nextSlot = 0L;

    public synchronized void enqueue(final Runnable task) {
        if (!running.get()) {
            return;
        }
        Runnable step = new Runnable() {
            @Override
            public void run() {
                // Removing itself keeps pending to the steps not yet run.
                pending.remove(this);
                if (running.get()) {
                    task.run();
                }
            }
        };
        pending.add(step);
        long now = SystemClock.uptimeMillis();
        // Three calls at uptime 1000 get slots 1000, 1020 and 1040; a call at 5000 after an idle
        // spell gets 5000.
        nextSlot = Math.max(now, nextSlot + INTERVAL_MS);
        handler.postAtTime(step, nextSlot);
    }
}
