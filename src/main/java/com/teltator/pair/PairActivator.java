/*
 * Drives one BLE pairing run. startActivator validates the builder, then connects either to a
 * device supplied in the BLE params or to the scanned device whose serial number matches the
 * target. A main-thread handler arms a scan timeout and an overall timeout. Once the connection
 * callback reports connected, sendConfig writes the subclass-built packet, and a reply starting
 * with "Y" starts a QueryLoop that polls progress. Errors and success go through an internal
 * listener that posts to the main thread, forwards to the builder's result listener and then calls
 * stopActivator, which tears everything down.
 */
package com.teltator.pair;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.ble.BleConnectionManager;
import app.ble.BleScanner;
import app.ble2.GattCallbackProxy;
import app.ble2.ScanResultListener;
import app.route.RouteNavigator;

import com.teltator.ble.bean.PowerScanDevice;
import com.teltator.ble.callback.IBleConnectCallback;
import com.teltator.ble.callback.IBleTransferCallback;
import com.teltator.pair.api.IPowerActivator;
import com.teltator.pair.builder.ActivatorBuilder;
import com.teltator.pair.callback.IBleActivatorListener;
import com.teltator.pair.enums.ActivatorModel;
import com.teltator.pair.enums.ActivatorStep;
import com.teltator.pair.model.bean.IdcInfo;

import ble.session.BleConnection;

import handler.MainThreadHandler;

import command.PacketCmdFunction;

import packet.RequestPacket;

import org.apache.commons.compress.archivers.sevenz.SdkUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 描述:配网
 */
public abstract class PairActivator implements IPowerActivator {

    public static final String TAG = "pair_activator";

    public static final int MSG_TIMEOUT=0x51;

    public static final int MSG_SCAN_TIMEOUT=0x61;

    /**
     * Set by startActivator and cleared by stopActivator. A second start while it is set is
     * ignored, and the timeout and scan handlers check it so that stale messages do nothing.
     */
    public AtomicBoolean running = new AtomicBoolean(false);


    public ActivatorBuilder builder;

    public PowerScanDevice scanDevice;

    public ScanResultListener scanCallback;

    public IBleActivatorListener activatorListener;

    /**
     * Created lazily in startConnection after the device accepts the config. reportError reads its
     * pending flags to choose an error code.
     */
    public QueryLoop connector;

    /**
     * Kept so that stopActivator can remove exactly this callback from the manager's per-MAC list.
     */
    public IBleConnectCallback connectCallback;



    /**
     * Runs on the main looper, so timeouts and all posted listener forwarding happen on the UI
     * thread. MSG_TIMEOUT covers the whole run, and MSG_SCAN_TIMEOUT covers only the scan phase.
     */
    public  MainThreadHandler handler = new MainThreadHandler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case MSG_TIMEOUT:
                    reportError();
                    break;
                case MSG_SCAN_TIMEOUT:
                    notifyScanTimeout();
                    break;
            }

            super.handleMessage(msg);
        }
    };


    public PairActivator(ActivatorBuilder builder) {
        this.builder = builder;
    }

    /**
     * IDC info goes only to devices reporting protocol version 2 or higher. With no device yet, or
     * with version 0 or 1, the result is null.
     */
    public List<IdcInfo> getIdcInfos(){
        if(scanDevice!=null&&scanDevice.version>=2)
        return builder.getIdcInfo();
        return null;
    }


    /**
     * Picks the code from how far the run got. If the connector's mode matched, the first pending
     * stage among inverter, router and MQTT decides, and the router case splits further by model.
     * Without a matching connector, a missing device gives 104007. Example: Wi-Fi model, inverter
     * done, router pending gives 104003. If no stage is pending, the default stays.
     */
    public final void reportError(){
        if(running.get()&&activatorListener!=null){

            int errorCode=104005; //超时错误

            if(connector!=null&&connector.isModeMatched()){
                if(connector.isInverterPending()){
                    errorCode=104002;
                }else if(connector.isRouterPending()){
                    if(builder.getActivatorModel()==ActivatorModel.TYPE_4G){
                        errorCode=104006;
                    }else if(builder.getActivatorModel()==ActivatorModel.TYPE_BLE_WIFI){
                        errorCode=104003;
                    }else{
                        errorCode=104008;
                    }

                }else if(connector.isMqttPending()){
                    errorCode=104004;
                }
            }else {
                if(scanDevice==null){
                    errorCode=104007;
                }
            }

            activatorListener.onError(String.valueOf(errorCode), RouteNavigator.getErrorMessage(errorCode));
        }
    }


    /**
     * Reuses an existing connector, so a second call restarts the same loop. scanDevice must be
     * set, because its MAC keys the loop.
     */
    public void startConnection(){
        if(connector==null){
            connector=createConnector(builder.getActivatorModel(),scanDevice.mac,activatorListener);
        }
        connector.startLoop();
    }

    /**
     * A null reply and a transfer error both map to 104001, which also stops the run through the
     * internal listener.
     */
    public final void sendConfig(){
        BleConnectionManager.Holder.INSTANCE.sendCommand(scanDevice.mac,
                new PacketCmdFunction(createConfigPacket(), new IBleTransferCallback() {
                    @Override
                    public void onResult(byte[] result) {
                        if(result!=null) {
                            String res = new String(result);
                            SdkUtils.log(TAG, "configResult: "+res);
                            onConfigResult(res);
                        }else {
                            if (activatorListener != null)
                                activatorListener.onError(String.valueOf(104001), RouteNavigator.getErrorMessage(104001));
                        }
                    }
                    @Override
                    public void onError(String code, String message) {
                        SdkUtils.log(TAG, "configResult error");
                        if (activatorListener != null)
                            activatorListener.onError(String.valueOf(104001), RouteNavigator.getErrorMessage(104001));
                    }
                }));
    }


    public abstract RequestPacket createConfigPacket();


    /**
     * Only a non-empty reply beginning with "Y" counts as accepted. For example, "N" or "" reports
     * 104001.
     */
    public void onConfigResult(String result) {
        if(!TextUtils.isEmpty(result) && result.startsWith("Y")){
            startConnection();
        }else {
            if(activatorListener !=null){
                activatorListener.onError(String.valueOf(104001), RouteNavigator.getErrorMessage(104001));
            }
        }
    }

    public final void cancelConnector(){
        if(connector!=null){
            connector.stopLoop();
        }
    }

    /**
     * Overridable, so subclasses can supply a different QueryLoop.
     */
    public QueryLoop createConnector(ActivatorModel model, String mac, IBleActivatorListener activatorListener) {
        return new QueryLoop(model, mac, activatorListener);
    }

    @Override
    public void startActivator() {
        SdkUtils.log(TAG, "startActivator");
        // Invalid parameters return before the running flag is set, so the run never counts as
        // started.
        if(!isParamsValid())return;
        if(running.get())return;
        running.set(true);
        if(builder.getBleParams()==null)return;
        // The listener must exist before connecting or scanning, since every callback below
        // reports through it.
        createActivatorListener();

        // A preset device skips scanning. Otherwise the scan callback matches results by target
        // serial number.
        if(builder.getBleParams()!=null&&builder.getBleParams().getPowerScanDevice()!=null){
            scanDevice=builder.getBleParams().getPowerScanDevice();
            connectDevice();
        }else {
            SdkUtils.log(TAG, "start scan for pair");
            //开始扫描
            createScanCallback();

            // Times are in seconds. For example, a scan time of 30 posts MSG_SCAN_TIMEOUT after
            // 30000 ms.
            handler.sendEmptyMessageDelayed(MSG_SCAN_TIMEOUT,  1000L*builder.getBleParams().getScanTime());

            BleScanner.Holder.INSTANCE.beginScan(scanCallback);
        }


        // Armed on both paths, so the overall timeout also covers connecting, configuration and
        // querying.
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, 1000L*builder.getTimeout());
    }

    @Override
    public void stopActivator() {
        // The early return makes repeated calls harmless, since both error and success paths call
        // this.
        if(!running.get())return;
        if(handler != null){
            // Timers are removed first so that no timeout fires during teardown.
            handler.removeMessages(MSG_TIMEOUT);
            handler.removeMessages(MSG_SCAN_TIMEOUT);
        }
        running.set(false);
        // Nulling builder makes listener runnables that are already posted skip the result
        // listener.
        builder=null;
        BleScanner.Holder.INSTANCE.stopScanning();
        if(scanDevice!=null) {
            BleConnectionManager bleConnectionManager = BleConnectionManager.Holder.INSTANCE;
            List callbacks = bleConnectionManager.connectCallbacks.get(scanDevice.mac);
            if (callbacks != null) {
                // The connect callback is unregistered before disconnecting, so it is no longer
                // listed when the disconnect happens.
                callbacks.remove(connectCallback);
            }
            bleConnectionManager.disconnect(scanDevice.mac);
        }
        scanDevice=null;
        cancelConnector();
        connector=null;
        activatorListener=null;
    }



    /**
     * Requires a context and a model. Each model needs its network data: an APN for BLE 4G, DHCP
     * data plus a non-empty SSID for BLE Wi-Fi, and DHCP data for BLE LAN. The BLE params must
     * hold either a preset device or a target serial number.
     */
    public final boolean isParamsValid(){
        if(builder==null|| builder.getContext() == null || builder.getActivatorModel() == null){
            return false;
        }else{
            if(builder.getActivatorModel() == ActivatorModel.TYPE_BLE_4G  && builder.getApnInfo() == null){
                return false;
            }
            if(builder.getActivatorModel() == ActivatorModel.TYPE_BLE_WIFI && (builder.getDhcpData() == null || TextUtils.isEmpty(builder.getSsid()))){
                return false;
            }
            if(builder.getActivatorModel() == ActivatorModel.TYPE_BLE_LAN && builder.getDhcpData() == null ){
                return false;
            }

            if(builder.getBleParams() == null || (builder.getBleParams().getPowerScanDevice() == null && TextUtils.isEmpty(builder.getBleParams().getTargetSn()))){
                return false;
            }

            return true;
        }
    }


    /**
     * Built once per run and also handed to the connector. onError and onSuccess post to the main
     * thread, forward to the result listener and then stop the run. onStep only forwards.
     * onConnectSuccess is forwarded directly, and only when the result listener is a BLE listener.
     */
    public final void createActivatorListener(){
        if(activatorListener ==null){
            activatorListener =new IBleActivatorListener() {
                @Override
                public void onConnectSuccess() {
                    if(builder.getResultListener() instanceof IBleActivatorListener){
                        ((IBleActivatorListener)builder.getResultListener()).onConnectSuccess();
                    }
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    SdkUtils.log(TAG, "errorCode = "+errorCode + " / errorMsg = " + errorMsg);

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // This check matters because stopActivator nulls builder, so an error
                            // posted after a stop is dropped.
                            if(builder!=null&&builder.getResultListener() != null){
                                builder.getResultListener().onError(errorCode, errorMsg);
                            }
                            stopActivator();
                        }
                    });




                }

                @Override
                public void onStep(ActivatorStep step) {
                    SdkUtils.log(TAG, "onStep = " + step);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(builder!=null&&builder.getResultListener() != null){
                                builder.getResultListener().onStep(step);
                            }
                        }
                    });

                }

                @Override
                public void onSuccess() {
                    SdkUtils.log(TAG, "onSuccess");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(builder!=null&&builder.getResultListener() != null){
                                builder.getResultListener().onSuccess();
                            }
                            stopActivator();
                        }
                    });

                }
            };
        }
    }

    public final void connectDevice(){
        // A device is now known, so the scan timeout no longer applies.
        if(handler!=null)
        handler.removeMessages(MSG_SCAN_TIMEOUT);
        if(connectCallback==null){
            connectCallback=new IBleConnectCallback(){

                @Override
                public void onConnectError(int errorCode) {
                    SdkUtils.log(TAG, "onConnectPwdError "+errorCode);
                    int errorType=103002;
                    // Device codes 0, 1 and 2 map to 103002, 103003 and 103004. Any other code
                    // keeps 103002.
                    switch (errorCode){
                        case 0:
                            errorType=103002;
                            break;
                        case 1:
                            errorType=103003;
                            break;
                        case 2:
                            errorType=103004;
                            break;

                    }
                    if(activatorListener!=null)
                        activatorListener.onError(String.valueOf(errorType), RouteNavigator.getErrorMessage(errorType));
                }

                @Override
                public void onConnectionStateChange(boolean isConnected) {
                    SdkUtils.log(TAG, "onConnectionStateChange "+isConnected);

                    if(isConnected){


                        //连接成功 发送配网命令
                        sendConfig();

                        if(activatorListener !=null){
                            activatorListener.onConnectSuccess();
                        }
                    }else{
                        if(activatorListener !=null){
                            activatorListener.onError(String.valueOf(103001), RouteNavigator.getErrorMessage(103001));
                        }
                    }
                }

            };
        }


        BleConnectionManager bleConnectionManager=BleConnectionManager.Holder.INSTANCE;
        // Registered before connect() so that the first state change reaches this callback.
        bleConnectionManager.addCallback(scanDevice.mac,connectCallback);

        PowerScanDevice scanDevice=this.scanDevice;


        String mac=scanDevice.mac;
        int version=scanDevice.version;
        String sn=scanDevice.sn;
        boolean dependentOnDeviceReply=builder.getBleParams().isDependentOnDeviceReply();


        // The channel is built from the serial number and protocol version the device reported.
        com.bumptech.glide.load.engine.bitmap_recycle.FrameChannel channel=bleConnectionManager.
                createChannel(sn,version);

        BleConnection connection=new BleConnection(mac,
                sn,dependentOnDeviceReply,channel,new GattCallbackProxy(bleConnectionManager.listener));

        connection.connect();


        // Stored under the MAC, which is the key that sendCommand and disconnect are called with.
        bleConnectionManager.connections.put(mac,connection);

    }


    /**
     * When a result's serial number equals the target, scanning stops and the connect is posted
     * 200 ms later. The connect is skipped if the run stopped in the meantime.
     */
    public final void createScanCallback(){
        if(scanCallback==null)
            scanCallback=new ScanResultListener() {
                @Override
                public void onScanResult(final PowerScanDevice device) {
                    if(!running.get())return;
                    if(TextUtils.equals(device.sn, builder.getBleParams().getTargetSn())){
                        scanDevice=device;
                        BleScanner.Holder.INSTANCE.stopScanning();
                        if(handler!=null){
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if(!running.get())return;
                                    connectDevice();
                                }
                            },200L);
                        }
                    }
                }
            };
    }

    /**
     * Stops the scan and reports 104007, which also ends the run. Does nothing after a stop or
     * before the listener exists.
     */
    public final void notifyScanTimeout(){
        if(!running.get()) return;
        if(activatorListener != null){
            BleScanner.Holder.INSTANCE.stopScanning();
            activatorListener.onError(String.valueOf(104007), RouteNavigator.getErrorMessage(104007));
        }
    }



}
