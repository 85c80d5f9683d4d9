/*
 * Polls a BLE device for pairing progress. startLoop builds one fixed query, wraps it in a
 * transfer task and sends it. Each reply is parsed, and until all checks pass the same task is
 * sent again 5 seconds later through the main-thread handler. Progress moves through inverter,
 * router and then MQTT; the inverter and router steps are each reported to the listener only once,
 * in that order. MQTT completion reports success and stops the loop. After stopLoop, replies to
 * the old callback fail its identity check and are ignored.
 */
package com.teltator.pair;

import app.ble.BleConnectionManager;
import app.util.TextHelper;
import handler.MainThreadHandler;
import task.BleTransferTask;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.teltator.ble.callback.IBleTransferCallback;
import com.teltator.pair.callback.IActivatorListener;
import com.teltator.pair.enums.ActivatorModel;
import com.teltator.pair.enums.ActivatorStep;
import com.teltator.pair.model.QueryResultModel;
import com.teltator.pair.model.bean.DeviceStatus;

import java.util.concurrent.atomic.AtomicBoolean;

public class QueryLoop {

    public static final String TAG = "pair_Query";

    public static final int MSG_QUERY = 82;

    public static final long QUERY_DELAY_MS = 5000L;


    /**
     * These flags go true the first time a step reads "1" and are never reset, so restarting the
     * loop on the same object does not report those steps again.
     */
    public boolean inverterDone = false;
    public boolean routerDone = false;
    public boolean mqttDone = false;
    /**
     * Holds the work mode from the last parsed reply, even when it does not match the model;
     * isModeMatched reads it.
     */
    public String workMode = "";


    public AtomicBoolean loopRunning = new AtomicBoolean(false);
    public ActivatorModel model;

    public String deviceId;

    public IActivatorListener listener;

    /**
     * Built once per startLoop and sent again unchanged on every poll.
     */
    public BleTransferTask transfer;
    public IBleTransferCallback transferCallback;


    public QueryLoop(ActivatorModel model, String deviceId, IActivatorListener listener) {
        super();

        this.model = model;
        this.deviceId = deviceId;
        this.listener = listener;
    }


    public MainThreadHandler handler = new MainThreadHandler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_QUERY) {
                startTransfer();
            }
            super.handleMessage(msg);
        }
    };


    public void startLoop() {
        org.apache.commons.compress.archivers.sevenz.SdkUtils.log(TAG, "startLoop");
        // A second start while running is ignored, so only one poll chain exists at a time.
        if (loopRunning.get()) {
            org.apache.commons.compress.archivers.sevenz.SdkUtils.log(TAG, "has already start loop");
            return;
        }
        loopRunning.set(true);
        // The callback has to exist first, because the transfer task is built with it.
        ensureTransferCallback();
        String query = buildQueryPayload();

        transfer = new BleTransferTask(query.getBytes(), transferCallback);
        startTransfer();

    }


    public void stopLoop() {
        if (!loopRunning.get()) {
            org.apache.commons.compress.archivers.sevenz.SdkUtils.log(TAG, "has already stop loop");
            return;
        }
        loopRunning.set(false);
        handler.removeMessages(MSG_QUERY);
        // Setting the callback to null makes replies still in flight fail the identity check in
        // the old callback.
        transferCallback = null;
        transfer = null;
    }


    public final void ensureTransferCallback() {
        if (transferCallback == null) {
            transferCallback = new IBleTransferCallback() {
                @Override
                public void onResult(byte[] payload) {
                    // Only the current callback acts, so replies from before a stop, or from a
                    // replaced callback, are dropped.
                    if (payload == null || transferCallback != this) {
                        return;
                    }
                    String raw = new String(payload);


                    org.apache.commons.compress.archivers.sevenz.SdkUtils.log("queryResult", raw);
                    handleRawResult(raw);
                }

                @Override
                public void onError(String code, String msg) {
                    if (transferCallback != this) {
                        return;
                    }
                    // A transfer error schedules another poll; polling goes on until success or
                    // stopLoop ends it.
                    handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_DELAY_MS);
                }
            };
        }
    }

    public String buildQueryPayload() {
        JsonObject object = new JsonObject();
        object.addProperty("ssid", "");
        object.addProperty("password", "");
        // The query is the prefix "optType=ssidAndPwd&data=" followed by a JSON object with ssid
        // and password fields.
        return TextHelper.newBuilderWith("optType=ssidAndPwd&data=").append(object.toString()).toString();
    }

    public final void startTransfer() {

        int THRF_BLE = BleConnectionManager.defaultFlags;

        BleConnectionManager.Holder.INSTANCE.sendCommand(deviceId, transfer);
    }

    public void handleRawResult(String raw) {
        try {
            QueryResultModel model = new Gson().fromJson(raw, QueryResultModel.class);
            handleQueryResult(model);
        } catch (Exception e) {
            e.getMessage();
            handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_DELAY_MS);
        }
    }

    public void handleQueryResult(QueryResultModel model) {
        if (model == null || model.getData() == null) {
            handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_DELAY_MS);
            return;
        }

        DeviceStatus data = model.getData();
        if (data == null) {
            handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_DELAY_MS);
            return;
        }

        // The work mode is stored before the mode check, so isModeMatched sees the latest reported
        // mode.
        workMode = (data.getWorkMode());

        // Each model expects one work mode: WIFI "0", 4G "1", LAN "3". Other models skip this
        // check.
        if (this.model == ActivatorModel.TYPE_WIFI && !TextUtils.equals(data.getWorkMode(), "0")) {
            handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_DELAY_MS);
            return;
        }
        if (this.model == ActivatorModel.TYPE_4G && !TextUtils.equals(data.getWorkMode(), "1")) {
            handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_DELAY_MS);
            return;
        }
        if (this.model == ActivatorModel.TYPE_LAN && !TextUtils.equals(data.getWorkMode(), "3")) {
            handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_DELAY_MS);
            return;
        }

        // For example, a WIFI reply with mode "0", inverter "1" and router "0" reports the
        // inverter step and polls again. A later reply with router "1" and mqtt "1" skips the
        // inverter report, reports the router step, then reports success.
        if (!TextUtils.equals(data.getInverter(), "1")) {
            handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_DELAY_MS);
            return;
        }
        notifyInverterStep();

        if (!TextUtils.equals(data.getRouter(), "1")) {
            handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_DELAY_MS);
            return;
        }
        notifyRouterStep();

        if (TextUtils.equals(data.getMqtt(), "1")) {
            notifySuccess();
            return;
        }
        handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_DELAY_MS);
    }

    public void scheduleQuery() {
        handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_DELAY_MS);
    }


    /**
     * 判断当前配网完成状态
     */
    public boolean isMqttPending() {
        return !mqttDone;
    }

    public boolean isRouterPending() {
        return !routerDone;
    }

    public boolean isInverterPending() {
        return !inverterDone;
    }

    /**
     * Only the BLE models are matched, against the last recorded work mode; every other model
     * returns false.
     */
    public boolean isModeMatched() {
        if (model == ActivatorModel.TYPE_BLE_WIFI && TextUtils.equals(workMode, "0")) {
            return true;
        }
        if (model == ActivatorModel.TYPE_BLE_4G && TextUtils.equals(workMode, "1")) {
            return true;
        }
        if (model == ActivatorModel.TYPE_BLE_LAN && TextUtils.equals(workMode, "3")) {
            return true;
        }


        return false;
    }

    public final void notifyInverterStep() {
        if (inverterDone) {
            return;
        }
        inverterDone = true;
        if (listener != null) {
            listener.onStep(ActivatorStep.INVERTER);
        }
    }

    public final void notifyRouterStep() {
        if (routerDone) {
            return;
        }
        routerDone = true;
        if (listener != null) {
            listener.onStep(ActivatorStep.ROUTER);
        }
    }

    /**
     * Unlike the other steps this one has no guard, but the stopLoop below nulls the callback, so
     * later replies do not reach it.
     */
    public final void notifySuccess() {
        mqttDone = true;
        if (listener != null) {
            listener.onStep(ActivatorStep.MQTT);
            listener.onSuccess();
        }
        stopLoop();
    }
}
