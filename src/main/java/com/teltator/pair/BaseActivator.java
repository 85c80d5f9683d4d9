/*
 * Runs one pairing attempt. startActivator checks the builder, marks the run active, sends the
 * subclass's transfer config and arms a timeout on the main thread. A non-empty send result starts
 * a worker that polls progress. Errors, steps and success go through an internal listener, which
 * reposts them to the builder's result listener on the main thread and calls stopActivator after
 * an error or success. The running flag gates every callback, so results that arrive after a stop
 * are dropped. stopActivator nulls the builder, so checkBuilder rejects any later start on the
 * same object.
 */
package com.teltator.pair;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.teltator.pair.api.IPowerActivator;
import com.teltator.pair.builder.ActivatorBuilder;
import com.teltator.pair.builder.TransferConfigTypeBuilder;
import com.teltator.pair.callback.IActivatorListener;
import com.teltator.pair.callback.ITransferResultCallback;
import com.teltator.pair.enums.ActivatorModel;
import com.teltator.pair.enums.ActivatorStep;

import java.util.concurrent.atomic.AtomicBoolean;

import app.route.RouteNavigator;
import handler.MainThreadHandler;

public abstract class BaseActivator implements IPowerActivator {

    public static final String TAG = "pair_activator";
    public static final int MSG_TIMEOUT = 0x51;

    public IActivatorListener listener;

    public ActivatorWorker worker;
    public ActivatorBuilder builder;

    public AtomicBoolean running = new AtomicBoolean(false);

    public BaseActivator(ActivatorBuilder builder) {
        this.builder = builder;
    }

    /**
     * Timeout messages produce an error report; every other message goes to the handleOtherMessage
     * hook, which does nothing unless a subclass overrides it.
     */
    public MainThreadHandler handler = new MainThreadHandler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_TIMEOUT) {
                reportError();
            } else {
                handleOtherMessage(msg);
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Context and model are always required; the rest depends on the model. 4G needs APN info,
     * WIFI needs DHCP data and a non-empty SSID, and LAN needs DHCP data. Any other model passes
     * once context and model are set.
     */
    public final boolean checkBuilder() {
        if (builder == null || builder.getContext() == null || builder.getActivatorModel() == null) {
            return false;
        }
        if (builder.getActivatorModel() == ActivatorModel.TYPE_4G && builder.getApnInfo() == null) {
            return false;
        }
        if (builder.getActivatorModel() == ActivatorModel.TYPE_WIFI
                && (builder.getDhcpData() == null || TextUtils.isEmpty(builder.getSsid()))) {
            return false;
        }
        if (builder.getActivatorModel() == ActivatorModel.TYPE_LAN && builder.getDhcpData() == null) {
            return false;
        }
        return true;
    }


    @Override
    public void startActivator() {
        // The protocol is reset before validation, so a start that is rejected still leaves it at
        // DEFAULT.
        HttpClient.protocol = ConnectState.DEFAULT;
        if (!checkBuilder()) {
            return;
        }

        // A second call while a run is active returns without sending again or arming a second
        // timeout.
        if (running.get()) {
            return;
        }

        running.set(true);


        // Sets the shared timeout config to 5000 ms on every start, whatever value was there
        // before.
        TimeoutConfig.getInstance().setTimeoutMs(5000);


        // The listener must exist before the send, because the result callback and the worker both
        // report through it.
        ensureListener();

        TransferConfigTypeBuilder configBuilder = createTransferConfig();
        configBuilder.setResultCallback(new ITransferResultCallback() {
            @Override
            public void onSuccess(String rawResult) {

                org.apache.commons.compress.archivers.sevenz.SdkUtils.log(TAG, "success --> " + rawResult);
                // Results that arrive after stopActivator cleared the flag are ignored.
                if (!running.get()) {
                    return;
                }
                handleResult(rawResult);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                if (!running.get()) {
                    return;
                }
                forwardError(errorCode, errorMsg);
            }
        });
        PowerTransferManager.getInstance().sendDataWithConfigType(configBuilder);

        // The builder timeout is in seconds; a value of 60 arms the message for 60000 ms. The long
        // multiplier keeps large values from overflowing int.
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, builder.getTimeout() * 1000L);
    }

    public final void stopWorker() {
        if (worker != null) {
            worker.stopQuery();
        }
    }

    public void startWorker() {
        if (worker == null) {
            // The worker is created once, with the listener that exists at that time, and later
            // calls reuse it.
            worker = new ActivatorWorker(builder.getActivatorModel(), builder.getContext(), builder.getSsid(), builder.getPwd(), listener);
        }
        worker.startQuery();
    }

    public final void reportError() {

        if (!running.get()) {
            return;
        }
        if (listener == null) {
            return;
        }
        // The error code names the first step that has not completed yet.
        int code = 102005;
        // The code stays 102005 when there is no worker, its work mode is not valid, or no step is
        // pending. For example, a 4G run whose inverter step is done but whose router step is
        // pending reports 102007.
        if (worker != null && worker.isWorkModeValid()) {
            if (worker.isInverterPending()) {
                code = 102002;
            } else if (worker.isRouterPending()) {
                if (builder.getActivatorModel() == ActivatorModel.TYPE_4G) {
                    code = 102007;
                } else if (builder.getActivatorModel() == ActivatorModel.TYPE_WIFI) {
                    code = 102003;
                } else {
                    code = 102008;
                }
            } else if (worker.isMqttPending()) {
                code = 102004;
            }
        }
        // This goes through the internal listener, which forwards the error to the builder's
        // result listener and then stops the run.
        listener.onError(String.valueOf(code), RouteNavigator.getErrorMessage(code));
    }


    @Override
    public void stopActivator() {
        HttpClient.protocol = ConnectState.DEFAULT;

        org.apache.commons.compress.archivers.sevenz.SdkUtils.log(TAG, "stopActivator");
        if (!running.get()) {
            return;
        }
        if (handler != null) {
            // Removing the pending timeout keeps reportError from firing for a run that has
            // already ended.
            handler.removeMessages(MSG_TIMEOUT);
        }
        running.set(false);
        builder = null;
        // The worker's query is stopped before its reference is dropped, so polling does not keep
        // running without an owner.
        stopWorker();
        worker = null;
        listener = null;
    }

    public final void ensureListener() {
        if (listener == null) {
            listener = new IActivatorListener() {
                @Override
                public void onError(String errorCode, String errorMsg) {

                    org.apache.commons.compress.archivers.sevenz.SdkUtils.log(TAG,
                            "errorCode = " + errorCode + " / errorMsg = " + errorMsg);
                    // Every event is posted to the main thread. The builder is checked inside the
                    // post because a stopActivator that runs first sets it to null.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (builder != null && builder.getResultListener() != null) {
                                builder.getResultListener().onError(errorCode, errorMsg);
                            }
                            // A reported error ends the run, which removes the timeout and stops
                            // the worker.
                            stopActivator();
                        }
                    });
                }

                @Override
                public void onStep(ActivatorStep step) {
                    org.apache.commons.compress.archivers.sevenz.SdkUtils.log(TAG, "onStep = " + step);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (builder != null && builder.getResultListener() != null) {
                                builder.getResultListener().onStep(step);
                            }
                        }
                    });
                }

                @Override
                public void onSuccess() {
                    org.apache.commons.compress.archivers.sevenz.SdkUtils.log(TAG, "onSuccess");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (builder != null && builder.getResultListener() != null) {
                                builder.getResultListener().onSuccess();
                            }
                            stopActivator();
                        }
                    });
                }
            };
        }
    }

    /**
     * Error codes and messages from the transfer are passed through unchanged.
     */
    public void forwardError(String errorCode, String errorMsg) {
        if (listener != null) {
            listener.onError(errorCode, errorMsg);
        }
    }


    /**
     * Subclasses return a config builder for their model; the base then sets the result callback
     * on it and sends it.
     */
    public abstract TransferConfigTypeBuilder createTransferConfig();

    public void handleResult(String rawResult) {
        // An empty result is reported as 102006, and the listener then stops the run; otherwise
        // the query worker starts.
        if (TextUtils.isEmpty(rawResult) || !rawResult.startsWith("")) {
            if (listener != null) {
                listener.onError(String.valueOf(102006), RouteNavigator.getErrorMessage(102006));
            }
            return;
        }
        startWorker();
    }

    public void handleOtherMessage(Message msg) {
    }

}
