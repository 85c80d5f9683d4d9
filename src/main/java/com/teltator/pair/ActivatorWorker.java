/*
 * Polls a device's pairing status every 5 seconds on the main thread and reports progress to an
 * IActivatorListener. startQuery builds a QueryBuilder that carries the result callback and hands
 * it to PowerTransferManager. Each reply reaches handleResponse, which picks the old or new JSON
 * protocol by the type of data.WorkMode. It then passes the parsed model to handleQueryResult or
 * handleMicroInverterResult, which check the work mode against activatorModel and then report the
 * inverter, router and MQTT steps in that order. Every outcome other than MQTT ready schedules
 * another MSG_QUERY, and onMqttReady ends the loop through stopQuery.
 */
package com.teltator.pair;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.teltator.pair.builder.QueryBuilder;
import com.teltator.pair.callback.IActivatorListener;
import com.teltator.pair.callback.ITransferResultCallback;
import com.teltator.pair.enums.ActivatorModel;
import com.teltator.pair.enums.ActivatorStep;
import com.teltator.pair.model.QueryMicroInverterModel;
import com.teltator.pair.model.QueryResultModel;
import com.teltator.pair.model.bean.DeviceStatus;
import com.teltator.pair.model.bean.MicroInverterDeviceStatus;

import handler.MainThreadHandler;

import org.apache.commons.compress.archivers.sevenz.SdkUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivatorWorker {
    public static final long QUERY_INTERVAL_MS = 5000L;
    public static final String LOG_TAG = "pair_Query";
    /**
     * Message code for a delayed poll; stopQuery removes every pending message with this code.
     */
    public static final int MSG_QUERY = 82;
    public Context context;
    public String ssid;
    public String password;
    public IActivatorListener listener;
    public ActivatorModel activatorModel;
    /**
     * These flags are set when a step is reached and are not reset in this class;
     * notifyInverterStep and notifyRouterStep use theirs to report a step only once, and the
     * is…Pending methods read them.
     */
    public boolean inverterDone = false;
    public boolean routerDone = false;
    public boolean mqttDone = false;
    public ITransferResultCallback resultCallback;
    public QueryBuilder queryBuilder;
    /**
     * Bound to the main looper, so each delayed poll runs on the main thread; a MSG_QUERY message
     * sends one query with the current queryBuilder.
     */
    public MainThreadHandler handler = new MainThreadHandler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_QUERY) {
                sendQuery(queryBuilder);
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Last work mode reported by the device, kept as text for both protocols.
     */
    public String workMode = "";
    /**
     * Set by handleResponse when data.WorkMode is a JSON integer; it selects the parser and the
     * rule used in isWorkModeValid.
     */
    public boolean isNewProtocol = false;

    public ActivatorWorker(ActivatorModel activatorModel, Context context, String ssid, String password, IActivatorListener listener) {
        this.activatorModel = activatorModel;
        this.context = context;
        this.ssid = ssid;
        this.password = password;
        this.listener = listener;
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

    /**
     * For the new protocol only "1" is valid; otherwise the expected code depends on
     * activatorModel (WIFI "0", 4G "1", LAN "3"), and any other model gives false.
     */
    public boolean isWorkModeValid() {
        if (isNewProtocol) {
            return  TextUtils.equals(workMode, "1");
        }
        return (activatorModel == ActivatorModel.TYPE_WIFI && TextUtils.equals(workMode, "0"))
                || (activatorModel == ActivatorModel.TYPE_4G && TextUtils.equals(workMode, "1"))
                || (activatorModel == ActivatorModel.TYPE_LAN && TextUtils.equals(workMode, "3"));
    }

    /**
     * Clearing resultCallback makes the old callback ignore late replies, because that callback
     * compares itself to this field.
     */
    public void stopQuery() {
        handler.removeMessages(MSG_QUERY);
        resultCallback = null;
        queryBuilder = null;
    }

    public void startQuery() {
        SdkUtils.log(LOG_TAG, "startLoop");
        // initCallback runs first so the builder receives a non-null callback.
        initCallback();
        queryBuilder = new QueryBuilder()
                .setContext(context)
                .setSsid(ssid)
                .setPwd(password)
                .setResultCallback(resultCallback);
        // The first query is sent at once; later ones come from delayed MSG_QUERY messages
        // scheduled after each reply or error.
        sendQuery(queryBuilder);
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

    public void sendQuery(QueryBuilder queryBuilder) {
        // 调用模块的接口
        PowerTransferManager.getInstance().queryDeviceStatus(queryBuilder);
    }

    public void scheduleNextQuery() {
        handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_INTERVAL_MS);
    }

    /**
     * A callback is created only when none exists, so after stopQuery a fresh instance replaces
     * the discarded one.
     */
    public final void initCallback() {
        if (resultCallback == null) {
            resultCallback = new ITransferResultCallback() {
                @Override
                public void onSuccess(String data) {
                    // Empty data and replies to a callback that is no longer current are dropped
                    // without scheduling another poll.
                    if (TextUtils.isEmpty(data) || resultCallback != this) {
                        return;
                    }
                    SdkUtils.log("pairResult", data);
                    // 处理返回的数据
                    handleResponse(data);
                }

                @Override
                public void onError(String code, String message) {
                    if (resultCallback != this) {
                        return;
                    }
                    // On an error the same builder is retried after 5 seconds.
                    handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_INTERVAL_MS);
                }
            };
        }
    }

    public void handleQueryResult(QueryResultModel resultModel) {
        if (resultModel != null && resultModel.getData() != null) {
            DeviceStatus status = resultModel.getData();
            if (status == null) {
                handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_INTERVAL_MS);
                return;
            }
            workMode = status.getWorkMode();
            // True when the reported mode differs from the one expected for activatorModel, which
            // means the device is not ready yet; for example, a WIFI pairing that reports mode "1"
            // polls again.
            boolean workModeOk =
                    (activatorModel == ActivatorModel.TYPE_WIFI && !TextUtils.equals(status.getWorkMode(), "0"))
                            || (activatorModel == ActivatorModel.TYPE_4G && !TextUtils.equals(status.getWorkMode(), "1"))
                            || (activatorModel == ActivatorModel.TYPE_LAN && !TextUtils.equals(status.getWorkMode(), "3"));

            if (workModeOk) {
                handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_INTERVAL_MS);
                return;
            }

            // The steps are nested: router is checked only once inverter is "1", and MQTT only
            // once router is "1"; any gap falls through to another poll.
            if (TextUtils.equals(status.getInverter(), "1")) {
                notifyInverterStep();
                if (TextUtils.equals(status.getRouter(), "1")) {
                    notifyRouterStep();
                    if (TextUtils.equals(status.getMqtt(), "1")) {
                        onMqttReady(TextUtils.equals(status.getInverter(), "1"));
                        return;
                    }
                }
            }
            handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_INTERVAL_MS);
            return;
        }
        handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_INTERVAL_MS);
    }

    public final void handleMicroInverterResult(QueryMicroInverterModel resultModel) {
        if (resultModel != null && resultModel.getData() != null) {
            MicroInverterDeviceStatus status = resultModel.getData();
            if (status == null) {
                handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_INTERVAL_MS);
                return;
            }
            workMode = status.getWorkMode().toString();
            // Same check as in handleQueryResult, but in the new protocol WIFI and 4G both expect
            // "1" while LAN expects "3".
            boolean workModeOk =
                    (activatorModel == ActivatorModel.TYPE_WIFI && !TextUtils.equals(status.getWorkMode().toString(), "1"))
                            || (activatorModel == ActivatorModel.TYPE_4G && !TextUtils.equals(status.getWorkMode().toString(), "1"))
                            || (activatorModel == ActivatorModel.TYPE_LAN && !TextUtils.equals(status.getWorkMode().toString(), "3"));

            if (workModeOk) {
                handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_INTERVAL_MS);
                return;
            }

            if (TextUtils.equals(status.getInverter(), "1")) {
                notifyInverterStep();
                if (TextUtils.equals(status.getRouter(), "1")) {
                    notifyRouterStep();
                    if (TextUtils.equals(status.getMqtt(), "1")) {
                        onMqttReady(TextUtils.equals(status.getInverter(), "1"));
                        return;
                    }
                }
            }
            handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_INTERVAL_MS);
            return;
        }
        handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_INTERVAL_MS);
    }

    /**
     * Ends the loop: both listener callbacks fire before stopQuery cancels pending polls.
     */
    public final void onMqttReady(boolean hasInverter) {
        mqttDone = true;
        if (listener != null) {
            listener.onStep(ActivatorStep.MQTT);
            listener.onSuccess();
        }
        stopQuery();
    }

    public void handleResponse(String result) {
        // 处理 query 查询后返回的数据; 然后再通知上层
        if (result.startsWith(PairConstants.SUCCESS_FLAG)) {
            handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_INTERVAL_MS);
        } else {
            try {
                JSONObject params = new JSONObject(result);
                JSONObject innerObject = params.getJSONObject("data");
                // An integer WorkMode marks the new protocol; a string or any other value marks
                // the old one.
                if (innerObject.get("WorkMode") instanceof Integer) {
                    isNewProtocol = true;
                } else {
                    isNewProtocol = false;
                }
            } catch (JSONException e) {
                // If the JSON cannot be read, isNewProtocol keeps its previous value and the Gson
                // parsing below still runs.
                SdkUtils.printError(e);
            }
            try {
                if (isNewProtocol) {
                    QueryMicroInverterModel model = new Gson().fromJson(result, QueryMicroInverterModel.class);
                    handleMicroInverterResult(model);
                } else {
                    QueryResultModel model = new Gson().fromJson(result, QueryResultModel.class);
                    handleQueryResult(model);
                }
            } catch (Exception e) {
                // Any parsing or handling failure is logged and another poll is scheduled, so the
                // loop keeps going.
                SdkUtils.printError(e);
                handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_INTERVAL_MS);
            }
        }
    }

    public boolean isMqttPending() {
        return !mqttDone;
    }

    public boolean isInverterPending() {
        return !inverterDone;
    }

    public boolean isRouterPending() {
        return !routerDone;
    }
}
