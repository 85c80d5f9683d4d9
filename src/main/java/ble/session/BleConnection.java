/*
 * Manages the link to one BLE device and runs its login handshake. The constructor registers
 * connect, data and value listeners under the device address, and the callbacks then run a chain.
 * Link success registers a status listener and requests an MTU. MTU success registers a flag
 * listener and discovers services. Flag success sends the password frame. Device replies arrive in
 * dataListener, which decodes them through the frame channel and steps through the password reply,
 * random A, the device's random B with its HMAC check, the HMAC of B, and the final confirmation.
 * Outgoing packets are cut into frames according to the channel type and queued as WriteTask
 * objects, whose run calls writeData. status, retryCount and channel.keys are shared by all of
 * these callbacks.
 */
package ble.session;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Build;
import android.text.TextUtils;

import com.bumptech.glide.load.engine.bitmap_recycle.FrameChannel;
import com.teltator.ble.PowerBleSdk;
import com.teltator.ble.callback.IPowerResultCallback;
import com.teltator.ble.core.consts.ConnectStatus;
import com.teltator.ble.core.func.base.CmdFunction;

import org.apache.commons.compress.archivers.sevenz.SdkUtils;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.ble2.BleGattCallback;
import app.ble2.ConnectListener;
import app.ble2.DataListener;
import app.ble2.FlagListener;
import app.ble2.GattCallbackProxy;
import app.ble2.StatusListener;
import app.network.PermissionUtils;
import gatt.GattManager;
import packet.MultiFrameChannel;
import packet.RequestPacket;
import packet.SingleFrameChannel;
import registry.ListenerRegistry;
import reply.ResponsePacket;
import util.CryptoUtils;
import util.TaskQueue;
import uuid.BleUuids;

public final class BleConnection {

    /**
     * Passed to connectGatt as the GATT callback. Its forwardValue receives handshake failure
     * codes: 0 for a rejected password, 1 for an HMAC mismatch and 2 for a failed final
     * confirmation. Its delegate receives the overall onFlag result.
     */
    public GattCallbackProxy connectionCallback;
    public String address;
    /**
     * The concrete type, SingleFrameChannel or MultiFrameChannel, decides how sendPacket splits
     * packets. Its keys object holds the handshake randoms and secret.
     */
    public FrameChannel channel;
    /**
     * Sent as UTF-8 bytes in the first handshake frame. sendRandomA uses channel.keys.password
     * instead.
     */
    public String password;  //设备密码
    /**
     * Static, so one counter is shared by every BleConnection. It is reset to 3 when a handshake
     * completes. With the post-decrement test in connectListener, a value of 3 allows reconnects
     * at 3, 2, 1 and 0, so four attempts are made before failure is reported.
     */
    public static int retryCount = 3;  //重试次数
    public TaskQueue taskQueue; //数据发送队列
    /**
     * Used only to drop a notification that exactly equals the one just before it.
     */
    public byte[] lastNotifyData = null;
    /**
     * When true, completion waits for the device's 0x04 confirmation. When false, HmacCallback
     * marks the link connected as soon as the HMAC write succeeds.
     */
    public boolean encrypted = false;
    /**
     * dataListener reads notifications with the session only while this is CONNECTED, and
     * connectListener uses it to tell a first failure from a drop after connecting.
     */
    public volatile ConnectStatus status = ConnectStatus.INIT_CONNECT;
    /**
     * Keyed by the hex of a response's two header bytes. dataListener hands non-handshake
     * responses to the matching CmdFunction, and CommandCallback removes the entry when the write
     * fails.
     */
    public ConcurrentHashMap pendingCommands = new ConcurrentHashMap<>();  //待执行的Command集合
    /**
     * Overwritten with the negotiated value in serviceListener and passed to frame building in
     * sendPacket.
     */
    public int mtu = 20; //最大传输单元 MTU，默认为20

    public BleConnection(String address, String password, boolean encrypted, FrameChannel channel, GattCallbackProxy connectionCallback) {
        this.address = address;
        this.password = password;
        this.connectionCallback = connectionCallback;
        this.channel = channel;
        this.encrypted = encrypted;
        this.taskQueue = new TaskQueue();

        // connectListener, dataListener and noopListener are field initializers, which run before
        // this constructor body, so they are already set here even though they are declared below
        // it.
        ListenerRegistry registry = ListenerRegistry.Holder.INSTANCE;
        if (!TextUtils.isEmpty(address) && connectListener != null) {
            // The per-address list is created on first use. Every new connection to the same
            // address appends another listener instead of replacing the earlier one.
            List list = (List) registry.connectListeners.get(address);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                registry.connectListeners.put(address, list);
            }
            list.add(connectListener);
        }
        if (!TextUtils.isEmpty(address) && dataListener != null) {
            List list = (List) registry.messageListeners.get(address);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                registry.messageListeners.put(address, list);
            }
            list.add(dataListener);
        }
        if (!TextUtils.isEmpty(address) && noopListener != null) {
            List list = (List) registry.finishedListeners.get(address);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                registry.finishedListeners.put(address, list);
            }
            list.add(noopListener);
        }
    }

    /**
     * Receives link up and link down events and decides between reconnecting, reporting failure
     * and starting MTU negotiation.
     */
    public ConnectListener connectListener = new ConnectListener() {
        @Override
        public void onFlag(String address, boolean isSuccess) {
            if ((status == ConnectStatus.CONNECTED || status == ConnectStatus.CONNECTING) && isSuccess) {
                // 已连接或连接中时忽略重复的成功回调
                return;
            }
            if ((status == ConnectStatus.CONNECTING || status == ConnectStatus.RECONNECT_CONNECTING) && isSuccess) {
                // 连接中或回连中时忽略重复的成功回调
                return;
            }
            if (!isSuccess) {
                if (status == ConnectStatus.CONNECTED || status == ConnectStatus.CONNECTING) {  //连接成功后断开
                    status = ConnectStatus.CONNECT_FAIL_AFTER_CONNECTED;
                } else {  //连接失败，未连接成功过
                    status = ConnectStatus.INIT_CONNECT;
                }
                // Post-decrement: the current value is compared, then lowered. Reconnecting reuses
                // the same callback proxy, so the outcome returns to this listener.
                if ((retryCount--) >= 0) { //在剩余次数内重连
                    if (channel != null) { //清除上次握手的随机数与会话密钥
                        SessionKeys keys = channel.keys;
                        if (keys != null) {
                            keys.randA = null;
                            keys.secret = null;
                            keys.randB = null;
                        }
                    }
                    connect();
                } else { //超过重试次数，通知失败
                    // Failure is reported through the delegate once the shared retry budget is
                    // spent.
                    status = ConnectStatus.CONNECTED_FAILED;
                    notifyFailure();
                }
            } else {
                if (status == ConnectStatus.CONNECT_FAIL_AFTER_CONNECTED) { //断开之后回连成功
                    status = ConnectStatus.RECONNECT_CONNECTING;
                } else {
                    status = ConnectStatus.CONNECTING;
                }

                // serviceListener unregisters itself after its first call, so it is added again on
                // every successful link.
                ListenerRegistry registry = ListenerRegistry.Holder.INSTANCE;
                if (!TextUtils.isEmpty(address) && serviceListener != null) {
                    List list = (List) registry.statusListeners.get(address);
                    if (list == null) {
                        list = new CopyOnWriteArrayList<>();
                        registry.statusListeners.put(address, list);
                    }
                    list.add(serviceListener);
                }

                // 请求MTU
                BluetoothGatt gatt = GattManager.Holder.INSTANCE.getGatt(address);
                // If no GATT is held for this address or the connect permission is missing, the
                // MTU request is skipped silently.
                if (gatt != null && PermissionUtils.hasBluetoothConnectPermission(PowerBleSdk.getApplication())) {
                    // The negotiated size comes back through serviceListener.
                    int requestMtu = 246;
                    try {
                        // 机型匹配时使用最小MTU
                        if (TextUtils.equals("", Build.MODEL.toUpperCase())) {
                            requestMtu = 23;
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    gatt.requestMtu(requestMtu);
                }
            }
        }
    };

    /**
     * A one-shot handler for the MTU result. Status 0 is success: it keeps the MTU and moves on to
     * service discovery. Any other status reports failure.
     */
    public StatusListener serviceListener = new StatusListener() {
        @Override
        public void onStatus(String address, int mtu, int status) {
            if (status != 0) {
                notifyFailure();
            } else {
                BleConnection.this.mtu = mtu;
                ListenerRegistry registry = ListenerRegistry.Holder.INSTANCE;
                // The flag listener is registered before discoverServices is called, so it is
                // already in place when the discovery result arrives.
                if (!TextUtils.isEmpty(address) && characteristicListener != null) {
                    List list = (List) registry.flagListeners.get(address);
                    if (list == null) {
                        list = new CopyOnWriteArrayList<>();
                        registry.flagListeners.put(address, list);
                    }
                    list.add(characteristicListener);
                }
                // 发现服务
                BluetoothGatt gatt = GattManager.Holder.INSTANCE.getGatt(address);
                if (gatt != null && PermissionUtils.hasBluetoothConnectPermission(PowerBleSdk.getApplication())) {
                    gatt.discoverServices();
                }
            }
            // Removes itself whether the step succeeded or failed, so each registration handles
            // exactly one result.
            ListenerRegistry.Holder.INSTANCE.unregisterStatus(address, this);
        }
    };

    /**
     * A one-shot handler that starts the handshake. On success it sends the password under header
     * {0, 0}, and the device's answer to that header is handled in dataListener.
     */
    public FlagListener characteristicListener = new FlagListener() {
        @Override
        public void onFlag(String address, boolean isSuccess) {
            if (!isSuccess) {
                notifyFailure();
            } else {
                SdkUtils.log("", "send normal pwd");
                byte[] bytes = password.getBytes(StandardCharsets.UTF_8);
                byte[] data = new byte[bytes.length];
                System.arraycopy(bytes, 0, data, 0, bytes.length);
                // Write type 2 selects WRITE_TYPE_DEFAULT in writeData, which is an acknowledged
                // write. No callback is attached to this frame.
                sendPacket(new RequestPacket(new byte[]{0, 0}, data), 2, false, null);
            }
            ListenerRegistry.Holder.INSTANCE.unregisterFlag(address, this);
        }
    };

    /**
     * Decodes each notification and dispatches it by its two header bytes: the handshake steps,
     * the ignored header 5,0, or a pending command.
     */
    public DataListener dataListener = new DataListener() {
        @Override
        public void onData(String address, byte[] data) {
            // Only back-to-back duplicates are dropped. The same bytes arriving after a different
            // notification are processed again.
            if (lastNotifyData != null && Arrays.equals(lastNotifyData, data)) {
                // 数据重复,不再处理
                return;
            }
            lastNotifyData = data;
            if (channel != null) {
                try {
                    byte[] rec;
                    // Frames are read with the session only after the handshake reaches CONNECTED.
                    // Before that they are read without it.
                    if (status == ConnectStatus.CONNECTED) {
                        rec = channel.readOnSession(data);
                    } else {
                        rec = channel.readBeforeSession(data);
                    }
                    ResponsePacket response = channel.toReply(rec);
                    // A null reply is ignored and the notification ends here.
                    if (response == null) {
                        return;
                    }
                    byte header0 = response.header[0];
                    byte header1 = response.header[1];

                    // This is the reply to the password frame. An empty payload or a first byte of
                    // 0 is a rejection, reported as code 0. Otherwise the handshake continues with
                    // random A.
                    if ((response.header[0]) == 0 && response.header[1] == 0) {
                        if (response.payload == null || response.payload[0] == 0) {
                            if (connectionCallback != null) {
                                connectionCallback.forwardValue(address, 0);
                            }
                            return;
                        }
                        sendRandomA(BleConnection.this); //发送随机数A
                    } else if (response.header[0] == 1 && response.header[1] == 0) {
                        // Layout: [0x02][16-byte randB][32-byte HMAC]. For example, in a 49-byte
                        // payload randB spans indexes 1 to 16 and the HMAC spans indexes 17 to 48.
                        if (response.payload[0] == 0x02) {
                            byte[] randB = new byte[16];
                            System.arraycopy(response.payload, 1, randB, 0, randB.length);

                            if (channel != null) { //设置随机数B
                                channel.keys.randB = randB;
                            }

                            CryptoUtils.toHex(randB);
                            byte[] hmacB = new byte[32];
                            System.arraycopy(response.payload, 1 + randB.length, hmacB, 0, hmacB.length);
                            String recvHmacB = CryptoUtils.toHex(hmacB);
                            // 校验设备返回的随机数A的HMAC
                            SessionKeys keys = channel.keys;
                            // The expected value is the HMAC of this side's randA under keyA. The
                            // two are compared as hex strings, and a mismatch reports code 1 and
                            // stops the handshake.
                            byte[] encrypt = keys.randA == null ? new byte[0] : CryptoUtils.hmac(keys.deriveKeyA(), keys.randA);
                            String hmacHex = CryptoUtils.toHex(encrypt);
                            if (!TextUtils.equals(recvHmacB, hmacHex)) {
                                if (connectionCallback != null) {
                                    connectionCallback.forwardValue(address, 1);
                                }
                                return;
                            }
                            // Proof from this side: the HMAC of the device's randB under the same
                            // keyA.
                            sendHmacB(BleConnection.this); //发送随机数B的HMAC
                        } else if (response.payload[0] == 0x04) {
                            byte result = response.payload[1];
                            if (!encrypted) {
                                return;
                            }
                            // A second payload byte of 0 means the device refused, reported as
                            // code 2.
                            if (response.payload.length > 1 && response.payload[1] == 0x00) {
                                if (connectionCallback != null) {
                                    connectionCallback.forwardValue(address, 2);
                                }
                                return;
                            }
                            // Handshake complete: the link is marked connected, the shared retry
                            // count is restored and the delegate is told of success.
                            status = ConnectStatus.CONNECTED;
                            retryCount = 3;
                            if (connectionCallback != null) {
                                BleGattCallback resultCallback = connectionCallback.delegate;
                                if (resultCallback != null) {
                                    resultCallback.onFlag(BleConnection.this.address, true);
                                }
                            }
                        }

                    } else if (response.header[0] != 0x05 || response.header[1] != 0x00) {
                        // 其他指令的响应交给对应的待执行Command处理
                        String unique = CryptoUtils.toHex(new byte[]{header0, header1});
                        CmdFunction function = (CmdFunction) pendingCommands.get(unique);
                        if (function != null) {
                            function.onResult(response.payload);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Registered under the address in the constructor and ignores every value it gets.
     */
    public NoopListener noopListener = new NoopListener();

    /**
     * randA is built only when unset. It is cleared on reconnect, so each new handshake gets a
     * fresh one, and a repeated call inside one handshake resends the same value. The frame sent
     * is [0x01][randA].
     */
    public static void sendRandomA(BleConnection connection) {
        SessionKeys keys = connection.channel.keys;
        if (keys.randA == null) {
            String password = keys.password;
            Random random = new SecureRandom();
            byte[] rand = new byte[8];
            random.nextBytes(rand);
            byte[] pwd = new byte[8];
            // The password field is padded with zeros or truncated to 8 bytes. For example, "1234"
            // gives 31 32 33 34 00 00 00 00. randA is then 8 random bytes followed by these 8.
            byte[] bytes = password.getBytes();
            if (bytes.length < 8) {
                pwd = new byte[8];
                System.arraycopy(bytes, 0, pwd, 0, bytes.length);
                for (int i = bytes.length; i < 8; i++) {
                    pwd[i] = 0;
                }
            } else {
                System.arraycopy(bytes, 0, pwd, 0, 8);
            }
            // 随机数A = 8字节随机数 + 密码前8字节
            byte[] newRandA = new byte[16];
            System.arraycopy(rand, 0, newRandA, 0, 8);
            System.arraycopy(pwd, 0, newRandA, 8, 8);
            keys.randA = newRandA;
        }
        byte[] randA = keys.randA;
        new StringBuilder("send RandA == ").append(CryptoUtils.toHex(randA));
        byte[] data = new byte[randA.length + 1];
        data[0] = 0x01;
        System.arraycopy(randA, 0, data, 1, randA.length);
        // An empty header is used, unlike the {0, 0} header of the password frame.
        connection.sendPacket(new RequestPacket(new byte[]{}, data), 2, false, null);
    }

    /**
     * Sends the 33-byte frame [0x03][HMAC(keyA, randB)]. HmacCallback receives the result of the
     * write.
     */
    public static void sendHmacB(BleConnection connection) {
        SessionKeys keys = connection.channel.keys;
        byte[] hmacB;
        if (keys.randB == null) {
            hmacB = new byte[0];
        } else {
            hmacB = CryptoUtils.hmac(keys.deriveKeyA(), keys.randB);
        }
        new StringBuilder("send H_macB == ").append(CryptoUtils.toHex(hmacB));
        // The length is fixed on the assumption of a 32-byte HMAC, the same size the device sends
        // in step 0x02.
        byte[] data = new byte[33];
        data[0] = 0x03;
        System.arraycopy(hmacB, 0, data, 1, 32);
        connection.sendPacket(new RequestPacket(new byte[]{}, data), 2, false, new HmacCallback(connection));
    }

    /**
     * Looks up the BluetoothDevice cached in GattManager under this address and opens an LE GATT
     * link without autoConnect, with events going to connectionCallback. A missing device or
     * permission means no link attempt and no failure report.
     */
    public void connect() {
        String address = this.address;
        GattCallbackProxy callback = this.connectionCallback;
        BluetoothDevice device = (BluetoothDevice) GattManager.Holder.INSTANCE.devices.get(address);
        if (device != null && PermissionUtils.hasBluetoothConnectPermission(PowerBleSdk.getApplication())) {
            device.getType();
            device.connectGatt(PowerBleSdk.getApplication(), false, callback, BluetoothDevice.TRANSPORT_LE);
        }
    }

    /**
     * Only reports false to the delegate. status is left unchanged.
     */
    public void notifyFailure() {
        if (connectionCallback != null) {
            BleGattCallback resultCallback = connectionCallback.delegate;
            if (resultCallback != null) {
                resultCallback.onFlag(address, false);
            }
        }
    }

    /**
     * A single-frame channel yields one byte[] that is queued directly. A multi-frame channel
     * yields byte[][]: one frame is queued as a single task, while several frames are queued in
     * order and share one counter set to the frame count. Other channel types send nothing.
     */
    public void sendPacket(RequestPacket requestPacket, int writeType, boolean cmdFragment, IPowerResultCallback callback) {
        if (channel instanceof SingleFrameChannel) {
            byte[] response = (byte[]) SdkUtils.buildFrames(requestPacket, channel, mtu, cmdFragment);
            submitSingleTask(response, writeType, callback);
        } else if (channel instanceof MultiFrameChannel) {
            byte[][] pack = (byte[][]) SdkUtils.buildFrames(requestPacket, channel, mtu, cmdFragment);
            if (pack == null || pack.length == 0) {
                SdkUtils.log("", "calc pack data is null");
            } else {
                if (pack.length == 1) {
                    submitSingleTask(pack[0], writeType, callback);
                } else {
                    SdkUtils.log("", "put submitMultipleTasks");
                    AtomicInteger atomicInteger = new AtomicInteger(pack.length);
                    for (byte[] data : pack) {
                        taskQueue.enqueue(new WriteTask(this, data, writeType, callback, atomicInteger));
                    }
                }
            }
        }
    }

    /**
     * Looks up the GATT, the fixed service and the fixed characteristic. Each missing step ends
     * the write with code "-1" to the callback if one is given.
     */
    @SuppressLint("MissingPermission")
    public void writeData(byte[] data, int writeType, IPowerResultCallback callback) {
        if (!PermissionUtils.hasBluetoothConnectPermission(PowerBleSdk.getApplication())) {
            SdkUtils.log("", "sendDataRunnable for no permission");
            return;
        }

        // 获取gatt
        BluetoothGatt gatt = GattManager.Holder.INSTANCE.getGatt(address);
        if (gatt == null) {
            if (callback != null) {
                SdkUtils.log("", "gatt  is null, not find");
                callback.onError("-1", "gatt is null");
            }
            return;
        }
        BluetoothGattService service = gatt.getService(BleUuids.SERVICE_UUID);
        // 服务不存在时报错
        if (service == null) {
            if (callback != null) {
                callback.onError("-1", "service or characteristic is null");
            }
            return;
        }
        // 特征不存在时报错
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(BleUuids.CHARACTERISTIC_UUID);
        if (characteristic == null) {
            if (callback != null) {
                callback.onError("-1", "service or characteristic is null");
            }
            return;
        }
        CryptoUtils.toHex(data);
        // 发送数据
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            SdkUtils.log("", "write Data start ... sdk > 33");
            int result = gatt.writeCharacteristic(characteristic, data,
                    writeType == 2 ?
                            BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT : BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            SdkUtils.log("", "write Data result = " + result);

            if (callback != null) {
                if (result != 0) {
                    callback.onError("-1", "result = " + result);
                } else {
                    callback.onResult();
                }
            }
        } else {
            characteristic.setValue(data);
            characteristic.setWriteType(writeType == 2 ?
                    BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT : BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            boolean result = gatt.writeCharacteristic(characteristic);

            SdkUtils.log("", "write data result = " + result);
            if (callback != null) {
                if (result) {
                    callback.onResult();
                } else {
                    callback.onError("-1", "result = " + result);
                }
            }
        }
    }

    /**
     * A single frame is tracked with its own counter set to 1.
     */
    public void submitSingleTask(byte[] transData, int writeType, IPowerResultCallback callback) {
        SdkUtils.log("", "put submitSingleTask");
        taskQueue.enqueue(new WriteTask(this, transData, writeType, callback, new AtomicInteger(1)));
    }
}
