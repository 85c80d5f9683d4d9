/*
 * Keeps per-address listener lists and routes SDK GATT broadcasts to them. attach, called with a
 * context, registers five receivers, one per broadcast action; each receiver's callback looks up
 * the list for the event's address and calls every listener in it, so the lists must be in place
 * before events arrive. The maps are filled from outside this class, while unregisterStatus and
 * unregisterFlag remove single listeners. The shared instance is reached through Holder.INSTANCE.
 */
package registry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.teltator.ble.core.receiver.CharacteristicWriteReceiver;
import com.teltator.ble.core.receiver.ConnectionStateReceiver;
import com.teltator.ble.core.receiver.DiscoverReceiver;
import com.teltator.ble.core.receiver.FrameReceiver;
import com.teltator.ble.core.receiver.MtuConfigReceiver;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.ble2.ConnectListener;
import app.ble2.DataListener;
import app.ble2.FlagListener;
import app.ble2.StatusListener;
import app.ble2.ValueListener;

/**
 * The listeners of each connection by device address. attach registers the receivers of the
 * SDK's GATT broadcasts with the application; they hand each event to the listeners of its address.
 */
public final class ListenerRegistry {

    /**
     * Keyed by device address; an address with no entry has its events dropped, and the lists are
     * read at dispatch time, so listeners added after attach still get later events.
     */
    public final ConcurrentHashMap<String, List<ConnectListener>> connectListeners = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, List<StatusListener>> statusListeners = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, List<FlagListener>> flagListeners = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, List<DataListener>> messageListeners = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, List<ValueListener>> finishedListeners = new ConcurrentHashMap<>();

    public static final class Holder {
        public static final ListenerRegistry INSTANCE = new ListenerRegistry();
    }

    private Context context;
    /** Registers the receivers with this application (once per application). */
    public synchronized void attach(Context context) {
        // Only a repeat call with the same context is skipped; a null context registers nothing,
        // and a different context registers another full set of receivers.
        if (context == null || context == this.context) {
            return;
        }
        this.context = context;
        register(context, new ConnectionStateReceiver((mac, isConnected) -> {
            // A null address, or one without a list, ends dispatch here; the same check guards
            // each receiver below.
            List<ConnectListener> list = mac == null ? null : connectListeners.get(mac);
            if (list != null) for (ConnectListener l : list) l.onFlag(mac, isConnected);
        }), "power_ble_connect_state_action");
        register(context, new MtuConfigReceiver((mac, mtu, status) -> {
            List<StatusListener> list = mac == null ? null : statusListeners.get(mac);
            if (list != null) for (StatusListener l : list) l.onStatus(mac, mtu, status);
        }), "power_mtu_config_action");
        register(context, new DiscoverReceiver((mac, flag) -> {
            List<FlagListener> list = mac == null ? null : flagListeners.get(mac);
            if (list != null) for (FlagListener l : list) l.onFlag(mac, flag);
        }), "power_ble_discover_action");
        register(context, new FrameReceiver((mac, data) -> {
            List<DataListener> list = mac == null ? null : messageListeners.get(mac);
            if (list != null) for (DataListener l : list) l.onData(mac, data);
        }), "power_frame_receive_action");
        register(context, new CharacteristicWriteReceiver((mac, status) -> {
            List<ValueListener> list = mac == null ? null : finishedListeners.get(mac);
            if (list != null) for (ValueListener l : list) l.onValue(mac, status);
        }), "power_ble_character_write_action");
    }

    /**
     * RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps from reaching these receivers.
     */
    private static void register(Context context, BroadcastReceiver receiver, String action) {
        ContextCompat.registerReceiver(context, receiver, new IntentFilter(action), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * A null or unknown address does nothing; remove drops the first listener equal to the given
     * one.
     */
    public void unregisterStatus(String address, StatusListener listener) {
        List<StatusListener> list = address == null ? null : statusListeners.get(address);
        if (list != null) list.remove(listener);
    }

    public void unregisterFlag(String address, FlagListener listener) {
        List<FlagListener> list = address == null ? null : flagListeners.get(address);
        if (list != null) list.remove(listener);
    }
}
