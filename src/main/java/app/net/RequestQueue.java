/*
 * Accepts requests, numbers them, and puts each one on either a cache queue or a network queue
 * while tracking requests that were added and not yet finished. add and finish lock each shared
 * collection they touch, so other code changing currentRequests or the listener lists must lock
 * the same objects. Event listeners run on every add and finished listeners on every finish,
 * without arguments.
 */
package app.net;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue {

    public final AtomicInteger sequenceGenerator;
    public final HashSet currentRequests;

    public final PriorityBlockingQueue<Request<?>> cacheQueue;

    public final PriorityBlockingQueue<Request<?>> networkQueue;

    public final ArrayList finishedListeners;
    public final ArrayList eventListeners;

    public final com.android.volley.a_2 network;
    public com.android.volley.b_2 cache;
    public final ViewClickListener cacheStore;

    public final MainThreadTask delivery;
    public final com.android.volley.c[] networkDispatchers;

    public RequestQueue(com.android.volley.a_2 network, ViewClickListener cacheStore) {
        sequenceGenerator = new AtomicInteger();

        currentRequests = new HashSet();

        cacheQueue = new PriorityBlockingQueue<>();

        networkQueue = new PriorityBlockingQueue<>();

        eventListeners = new ArrayList();

        finishedListeners = new ArrayList();

        this.network = network;
        this.cacheStore = cacheStore;
        // Four dispatcher slots are allocated, but this constructor creates none of them.
        networkDispatchers = new com.android.volley.c[4];
        // Delivery is built around a Handler on the main looper.
        delivery = new TimeSelectListener(new Handler(Looper.getMainLooper()));
    }

    @SuppressWarnings("UnusedReturnValue")
    public final <T> Request<T> add(Request<T> request) {
        request.setRequestQueue(this);
        synchronized (currentRequests) {
            currentRequests.add(request);
        }

        // incrementAndGet starts at 1, so the first request gets sequence 1 and the next gets 2.
        // The atomic counter keeps the numbers distinct across threads.
        request.setSequence(sequenceGenerator.incrementAndGet());
        request.addMarker("add-to-queue");
        // 通知监听器
        synchronized (eventListeners) {
            // The raw list is cast on read, so it must hold only RequestEventListener instances or
            // this loop throws ClassCastException.
            for (RequestEventListener<?> listener : (ArrayList<RequestEventListener<?>>) eventListeners) {
                listener.onRequestEvent();
            }
        }
        // 选择入队
        if (!request.shouldCache()) {
            // Requests that opt out of caching skip the cache queue entirely.
            networkQueue.add(request);
        } else {
            cacheQueue.add(request);
        }
        return request;
    }

    /**
     * Removal and notification use separate locks, so another thread may add requests between
     * them.
     */
    public final void finish(Request<?> request, int event) {
        synchronized (currentRequests) {
            currentRequests.remove(request);
        }
        synchronized (finishedListeners) {
            for (RequestFinishedListener listener : (ArrayList<RequestFinishedListener>) finishedListeners) {
                listener.onRequestFinished();
            }
        }
    }

    @Deprecated
    public interface RequestEventListener<T> {
        void onRequestEvent();
    }

    public interface RequestFinishedListener {
        void onRequestFinished();
    }
}
