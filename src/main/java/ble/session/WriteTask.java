/*
 * A queued unit of work that writes one frame. run passes the bytes and write type to the
 * connection's writeData and wraps the caller's callback together with the counter shared by every
 * frame of the same packet.
 */
package ble.session;

import com.teltator.ble.callback.IBleCallbackWrapper;
import com.teltator.ble.callback.IPowerResultCallback;

import java.util.concurrent.atomic.AtomicInteger;

public final class WriteTask implements Runnable {
    public final BleConnection connection;
    public final byte[] data;
    public final int writeType;
    public final IPowerResultCallback callback;
    public final AtomicInteger counter;

    public WriteTask(BleConnection connection, byte[] data, int writeType, IPowerResultCallback callback, AtomicInteger counter) {
        this.connection = connection;
        this.data = data;
        this.writeType = writeType;
        this.callback = callback;
        this.counter = counter;
    }

    @Override
    public void run() {
        connection.writeData(data, writeType, new IBleCallbackWrapper(callback, counter));
    }
}
