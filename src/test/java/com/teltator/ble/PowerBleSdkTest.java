package com.teltator.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.teltator.ble.bean.PowerScanDevice;
import com.teltator.ble.callback.IBleConnectCallback;
import com.teltator.ble.callback.IBleTransferCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ble.BleConnectionManager;
import app.ble.BleScanner;
import command.PacketCmdFunction;
import device.StandInDevice;
import gatt.GattManager;
import packet.RequestPacket;

/** Job 25 through the SDK: discover the dongle, open the session, send a command, read the reply. */
@RunWith(RobolectricTestRunner.class)
public class PowerBleSdkTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own SDK object and
     * its own events list.
     */
    private final PowerBleSdk sdk = new PowerBleSdk();
    /**
     * Holds true or false for each connection state change and "error <code>" for each connect
     * error, in the order they arrive.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants both Bluetooth runtime permissions and enables the shadow adapter before init, so
        // the SDK starts with Bluetooth usable.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        PowerBleSdk.init(app);
        // The scanner is made once a process, with the adapter of the first test's application
        BleScanner.Holder.INSTANCE.adapter = BluetoothAdapter.getDefaultAdapter();
    }

    @After
    public void tearDown() {
        sdk.stopScan();
        // Copies the addresses first, because onDestroy may remove entries from the same map
        // during the loop.
        for (String address : new ArrayList<>(BleConnectionManager.Holder.INSTANCE.connections.keySet())) {
            sdk.onDestroy(address);
        }
        // Without this, a callback from an earlier test, still bound to that test's events list,
        // would stay registered on the shared manager.
        BleConnectionManager.Holder.INSTANCE.connectCallbacks.clear();
    }

    /**
     * Advances 20 × 500 ms, which is 10 s of main-looper time, so tasks the SDK posts with delays
     * inside that window also run.
     */
    private void run() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /**
     * Registers the callback by address before connectDevice, so the first state change already
     * has a listener.
     */
    private void connect(StandInDevice device, String password) {
        sdk.registerBleConnectResultCallback(device.address, new IBleConnectCallback() {
            @Override
            public void onConnectionStateChange(boolean isConnect) {
                events.add(isConnect);
            }

            @Override
            public void onConnectError(int errorCode) {
                events.add("error " + errorCode);
            }
        });
        sdk.connectDevice(device.address, device.version, password);
        run();
    }

    @Test
    public void findsTheDongleOpensTheSessionAndReadsTheReplyOfACommand() throws Exception {
        StandInDevice device = new StandInDevice("00:11:22:33:44:55", "H3BS12345", "H3BS12345", 2);
        device.advertise();
        List<PowerScanDevice> found = new ArrayList<>();
        sdk.startScan(found::add);
        run();
        assertEquals(1, found.size());
        assertEquals("H3BS12345", found.get(0).sn);
        assertEquals(device.address, found.get(0).mac);

        connect(device, "H3BS12345");
        assertEquals(List.of(true), events);

        List<String> replies = new ArrayList<>();
        sdk.sendDataWithFunction(device.address, new PacketCmdFunction(
                new RequestPacket(new byte[]{}, "{\"ssid\":\"home\"}".getBytes(), (byte) 0x30),
                repliesInto(replies)));
        run();
        // Checks both sides: the SDK hands back the device's "Y" reply, and the device received
        // the JSON body unchanged.
        assertEquals(List.of("Y"), replies);
        assertEquals("{\"ssid\":\"home\"}", device.lastConfig);
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        StandInDevice device = new StandInDevice("00:11:22:33:44:66", "H3BS12346", "H3BS12346", 1);
        // Registers the device with the GATT manager directly instead of scanning, since
        // connecting only needs the address.
        GattManager.Holder.INSTANCE.devices.put(device.address, device.advertise());
        connect(device, "WRONG0000");
        // Expects the refusal to surface as error code 0, with no connected event anywhere in the
        // list.
        assertEquals("error 0", events.get(0));
        assertEquals(-1, events.indexOf(true));
    }

    @Test
    public void aCommandOnALongSessionIsCutToTheMtuAndJoinedAgain() throws Exception {
        StandInDevice device = new StandInDevice("00:11:22:33:44:77", "H3BS12347", "H3BS12347", 2);
        GattManager.Holder.INSTANCE.devices.put(device.address, device.advertise());
        connect(device, "H3BS12347");
        assertEquals(List.of(true), events);
        StringBuilder big = new StringBuilder();
        // Builds 10×10 + 90×11 + 20×12 = 1,330 bytes, far more than one MTU, so the request is
        // split and the reply must be joined back into one string.
        for (int i = 0; i < 120; i++) big.append("payload-").append(i).append(';');
        List<String> replies = new ArrayList<>();
        sdk.sendDataWithFunction(device.address, new PacketCmdFunction(
                new RequestPacket(new byte[]{0x07, 0x00}, big.toString().getBytes()),
                repliesInto(replies)));
        run();
        assertEquals(List.of(big.toString()), replies);
        assertNull(BleConnectionManager.Holder.INSTANCE.connections.get("00:00:00:00:00:00"));
        // The session must still be held under the device's own address after the long transfer.
        assertNotNull(BleConnectionManager.Holder.INSTANCE.connections.get(device.address));
    }

    @Test
    public void aCommandSentWhileTheSessionOpensLeavesTheSessionItsOwnKey() throws Exception {
        StandInDevice device = new StandInDevice("00:11:22:33:44:88", "H3BS12348", "H3BS12348", 2);
        GattManager.Holder.INSTANCE.devices.put(device.address, device.advertise());
        List<String> replies = new ArrayList<>();
        IBleTransferCallback callback = repliesInto(replies);
        // No run() follows, so the next command is sent while the session handshake is still in
        // progress.
        sdk.connectDevice(device.address, device.version, "H3BS12348");
        // sent at once, before the session is open
        sdk.sendDataWithFunction(device.address, new PacketCmdFunction(
                new RequestPacket(new byte[]{}, "{\"ssid\":\"early\"}".getBytes(), (byte) 0x30), callback));
        run();
        sdk.sendDataWithFunction(device.address, new PacketCmdFunction(
                new RequestPacket(new byte[]{}, "{\"ssid\":\"home\"}".getBytes(), (byte) 0x30), callback));
        // Only the last reply is checked, because the early command's outcome is not fixed by this
        // test.
        run();
        assertEquals("{\"ssid\":\"home\"}", device.lastConfig);
        assertEquals("Y", replies.get(replies.size() - 1));
    }

    /** A callback that adds each reply, or "error " and its code, to {@code replies}. */
    private static IBleTransferCallback repliesInto(List<String> replies) {
        // Decodes each reply as UTF-8, the same charset the JSON bodies are compared in.
        return new IBleTransferCallback() {
            @Override
            public void onResult(byte[] response) {
                replies.add(new String(response, StandardCharsets.UTF_8));
            }

            @Override
            public void onError(String code, String message) {
                replies.add("error " + code);
            }
        };
    }
}
