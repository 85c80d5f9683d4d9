/*
 * Keeps one shared manager that holds, per device address, a list of connection callbacks and a
 * BleConnection session, each in a concurrent map. The anonymous GATT callback passes
 * connection-state and error events to every callback registered for that address. sendCommand
 * records a command on the address's session and then sends it. disconnect takes a session apart
 * in order: it stops its task queue, detaches its listeners from the shared registry, closes the
 * GATT link if permission allows, and finally drops the session from the map.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;

import com.teltator.ble.PowerBleSdk;
import com.teltator.ble.callback.IBleConnectCallback;
import com.teltator.ble.core.consts.ConnectStatus;
import com.teltator.ble.core.func.base.CmdFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ble2.BleGattCallback;
import app.network.PermissionUtils;
import ble.session.BleConnection;
import ble.session.CommandCallback;
import ble.session.SessionKeys;
import gatt.GattManager;
import command.CommandKeys;
import packet.MultiFrameChannel;
import packet.SingleFrameChannel;
import registry.ListenerRegistry;

public final class BleConnectionManager {
    public static final int defaultFlags;
    /**
     * Each list is a CopyOnWriteArrayList created in addCallback, so the loops in the listener
     * iterate over a snapshot even while callbacks are being added.
     */
    public ConcurrentHashMap<String, List<IBleConnectCallback>> connectCallbacks = new ConcurrentHashMap<>();
    /**
     * Sessions keyed by address. sendCommand and disconnect look them up here, and disconnect
     * removes the entry as its last step.
     */
    public ConcurrentHashMap<String, BleConnection> connections = new ConcurrentHashMap<>();

    /**
     * Addresses with no list or an empty list are ignored. Otherwise onFlag passes the boolean to
     * onConnectionStateChange and onValue passes the int to onConnectError, once per registered
     * callback, in list order.
     */
    public BleGattCallback listener = new BleGattCallback() {
        @Override
        public void onFlag(String address, boolean connectionState) {
            int flags = defaultFlags;
            List<IBleConnectCallback> result = connectCallbacks.get(address);
            if (result == null || result.isEmpty()) {
                return;
            }
            for (IBleConnectCallback callback : result) {
                callback.onConnectionStateChange(connectionState);
            }
        }

        @Override
        public void onValue(String address, int type) {
            int flags = defaultFlags;
            List<IBleConnectCallback> result = connectCallbacks.get(address);
            if (result == null || result.isEmpty()) {
                return;
            }
            for (IBleConnectCallback callback : result) {
                callback.onConnectError(type);
            }
        }
    };

    static {
        defaultFlags = 0;
    }

    /**
     * Lazy-holder singleton: the JVM creates INSTANCE once, the first time Holder is touched.
     */
    public static final class Holder {
        public static final BleConnectionManager INSTANCE = new BleConnectionManager();
    }

    /**
     * A size of 1 or less, including zero and negative values, gets a SingleFrameChannel. Anything
     * larger gets a MultiFrameChannel. Both are keyed by the address.
     */
    public com.bumptech.glide.load.engine.bitmap_recycle.FrameChannel createChannel(String address, int size) {
        SessionKeys keys = new SessionKeys(address);
        if (size <= 1) {
            return new SingleFrameChannel(keys);
        }
        return new MultiFrameChannel(keys);
    }

    /**
     * Does nothing for an unknown address. The status is reset before anything is detached, so
     * code reading the session in the meantime already sees INIT_CONNECT.
     */
    public void disconnect(String address) {
        BleConnection connection = connections.get(address);
        if (connection == null) {
            return;
        }
        connection.status = ConnectStatus.INIT_CONNECT;
        if (connection.taskQueue != null) {
            // Clears the running flag, then removes each pending runnable from the handler so none
            // of them fires after disconnect, then empties the list and drops the queue.
            connection.taskQueue.running.set(false);
            for (Runnable runnable : (CopyOnWriteArrayList<Runnable>) connection.taskQueue.pending) {
                connection.taskQueue.handler.removeCallbacks(runnable);
            }
            connection.taskQueue.pending.clear();
            connection.taskQueue = null;
        }
        // Registered listeners are matched by identity before removal.
        ConcurrentHashMap connectListeners = ListenerRegistry.Holder.INSTANCE.connectListeners;
        if (connectListeners != null && connection.connectListener != null) {
            List list = (List) connectListeners.get(connection.address);
            if (list != null && !list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next() == connection.connectListener) {
                        // list.remove is called only after an identity match. The break stops at
                        // the first match, so a listener registered twice leaves one copy behind.
                        list.remove(connection.connectListener);
                        break;
                    }
                }
            }
        }
        // Status and flag listeners are removed through the registry's own unregister methods
        // rather than by the manual scans used for the other three kinds.
        ListenerRegistry.Holder.INSTANCE.unregisterStatus(connection.address, connection.serviceListener);
        ListenerRegistry.Holder.INSTANCE.unregisterFlag(connection.address, connection.characteristicListener);
        // Same identity-matched removal as above, applied to the data listener in messageListeners
        // and then to noopListener in finishedListeners.
        ConcurrentHashMap dataListeners = ListenerRegistry.Holder.INSTANCE.messageListeners;
        if (dataListeners != null && connection.dataListener != null) {
            List list = (List) dataListeners.get(connection.address);
            if (list != null && !list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next() == connection.dataListener) {
                        list.remove(connection.dataListener);
                        break;
                    }
                }
            }
        }
        ConcurrentHashMap valueListeners = ListenerRegistry.Holder.INSTANCE.finishedListeners;
        if (valueListeners != null && connection.noopListener != null) {
            List list = (List) valueListeners.get(connection.address);
            if (list != null && !list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next() == connection.noopListener) {
                        list.remove(connection.noopListener);
                        break;
                    }
                }
            }
        }
        // The GATT disconnect runs only when the connect permission is held. The session is
        // removed from connections either way.
        if (PermissionUtils.hasBluetoothConnectPermission(PowerBleSdk.getApplication())) {
            BluetoothGatt gatt = GattManager.Holder.INSTANCE.getGatt(connection.address);
            if (gatt != null) {
                gatt.disconnect();
            }
        }
        // Removes by the address that was passed in, while the registry and GATT lookups above use
        // connection.address.
        connections.remove(address);
    }

    /**
     * putIfAbsent settles a race between two first adds: the thread that loses adopts the winner's
     * list, so neither callback is lost. Nothing stops duplicates, and a callback added twice is
     * notified twice.
     */
    public void addCallback(String address, IBleConnectCallback callback) {
        List<IBleConnectCallback> callbacks = connectCallbacks.get(address);
        if (callbacks == null) {
            callbacks = new CopyOnWriteArrayList<>();
            List<IBleConnectCallback> existing = connectCallbacks.putIfAbsent(address, callbacks);
            if (existing != null) {
                callbacks = existing;
            }
        }
        callbacks.add(callback);
    }

    /**
     * Ignored for an unknown address. The function is stored under a key derived from its command
     * id, replacing any earlier entry with the same key, and only then sent with a CommandCallback
     * bound to this connection and function.
     */
    public void sendCommand(String address, CmdFunction function) {
        BleConnection connection = connections.get(address);
        if (connection == null) {
            return;
        }
        connection.pendingCommands.put(CommandKeys.keyOf(function.getCmd()), function);
        connection.sendPacket(function.getCommand(), 2, true, new CommandCallback(connection, function));
    }
}
