/*
 * Public entry point of the BLE layer, passing each call to shared singletons: the connection
 * manager for connect, callbacks and sending, and the scanner for scanning. connectDevice keeps at
 * most one BleConnection per address in the manager's connections map, and the send methods look
 * the connection up there. If no connection exists, or the command or data fails its checks, the
 * send methods return without sending and without calling the listener. init should run before the
 * receivers need the Application, since getApplication returns null until then.
 */
package com.teltator.ble;

import android.app.Application;

import app.ble.BleConnectionManager;
import app.ble.BleScanner;
import app.ble2.GattCallbackProxy;
import app.ble2.ScanResultListener;
import ble.session.BleConnection;
import com.teltator.ble.callback.IBleConnectCallback;
import com.teltator.ble.callback.IPowerResultCallback;
import com.teltator.ble.core.func.base.CmdFunction;
import packet.RequestPacket;
import registry.ListenerRegistry;

import java.util.List;

public class PowerBleSdk {

    private static final String TAG = PowerBleSdk.class.getName();

    // 静态变量
    private static Application mApplication;

    /**
     * 调用连接
     * address : 蓝牙设备Mac地址
     */
    public void connectDevice(String address, int bytesCount, String password) {
        BleConnectionManager manager = BleConnectionManager.Holder.INSTANCE;
        // An existing connection for the same address is disconnected before a new one replaces it
        // in the map at the end, so an old link is not left open.
        if (manager.connections.get(address) != null) {
            manager.disconnect(address);
        }
        // The channel is built from the password and bytesCount given here, so reconnecting with
        // other values gives a fresh channel.
        com.bumptech.glide.load.engine.bitmap_recycle.FrameChannel channel = manager.createChannel(password, bytesCount);
        BleConnection connection = new BleConnection(address, password, false, channel,
                new GattCallbackProxy(manager.listener));
        connection.connect();
        // The connection is stored after connect() is called, so a send made during this call does
        // not find it yet.
        manager.connections.put(address, connection);
    }

    /**
     * 设备断开
     *
     * @param address 断开设备的mac地址
     */
    public void onDestroy(String address) {
        BleConnectionManager.Holder.INSTANCE.disconnect(address);
    }

    /**
     * 结果监听
     *
     * @param address  当前的Mac地址
     * @param listener 返回当前连接的结果（@IBleConnectCallback）
     */
    public void registerBleConnectResultCallback(String address, IBleConnectCallback listener) {
        BleConnectionManager.Holder.INSTANCE.addCallback(address, listener);
    }

    /**
     * 结果取消监听
     *
     * @param address  当前的Mac地址
     * @param listener 返回当前连接的结果（@IBleConnectCallback）
     */
    public void unRegisterBleConnectResultCallback(String address, IBleConnectCallback listener) {
        // Removes the listener from the manager's per-address list; if nothing was ever registered
        // for the address, the call does nothing.
        List<IBleConnectCallback> list = BleConnectionManager.Holder.INSTANCE.connectCallbacks.get(address);
        if (list != null) {
            list.remove(listener);
        }
    }

    /**
     * 指令和数据发送
     *
     * @param address  当前的Mac地址
     * @param command  两字节命令
     * @param cmdData  命令数据
     * @param listener 数据返回
     */
    public void sendData(String address, byte[] command, byte[] cmdData, IPowerResultCallback listener) {
        // Commands must be exactly two bytes; for a one-byte command or null data the call returns
        // without calling the listener at all.
        if (command == null || command.length != 2)
            return;
        if (cmdData == null)
            return;
        BleConnectionManager manager = BleConnectionManager.Holder.INSTANCE;
        RequestPacket packet = new RequestPacket(command, cmdData);
        BleConnection connection = manager.connections.get(address);
        // An address that was never connected, or has been removed, drops the packet silently.
        if (connection != null) {
            // 发送方式 2
            connection.sendPacket(packet, 2, true, listener);
        }
    }

    /**
     * 发送数据，等待设备响应
     *
     * @param address
     * @param command
     * @param cmdData
     * @param listener
     */
    public void sendDataWithDeviceResponse(String address, byte[] command, byte[] cmdData, IPowerResultCallback listener) {
        if (command == null || command.length != 2)
            return;
        if (cmdData == null)
            return;
        BleConnectionManager manager = BleConnectionManager.Holder.INSTANCE;
        // Same checks as sendData; the only difference is send mode 1 instead of 2.
        RequestPacket packet = new RequestPacket(command, cmdData);
        BleConnection connection = manager.connections.get(address);
        if (connection != null) {
            // 发送方式 1
            connection.sendPacket(packet, 1, true, listener);
        }
    }

    /**
     * 发送命令
     *
     * @param address           当前的Mac地址
     * @param cmdOrientedObject 命令对象
     */
    public void sendDataWithFunction(String address, CmdFunction cmdOrientedObject) {
        // Unlike the byte-array senders, no checks are made here; they are left to the manager.
        BleConnectionManager.Holder.INSTANCE.sendCommand(address, cmdOrientedObject);
    }

    /**
     * 开启扫描
     *
     * @param listener 回调监听
     */
    public void startScan(ScanResultListener listener) {
        BleScanner.Holder.INSTANCE.beginScan(listener);
    }

    /**
     * 停止扫描
     */
    public void stopScan() {
        BleScanner.Holder.INSTANCE.stopScanning();
    }


    public static void init(Application application) {
        mApplication = application;
        ListenerRegistry.Holder.INSTANCE.attach(application);
    }

    public static Application getApplication() {
        return mApplication;
    }
}
