/*
 * Pairs a device over Wi-Fi. createTransferConfig gives the base flow the SSID, password, DHCP and
 * IDC data. When forwardError is called, it ignores the error passed in and sends an
 * SSID-and-password JSON command instead. Before sending, it sets the shared timeout to
 * OLD_DEVICE_WAIT_MS; after sending, it posts MSG_OLD_DEVICE_TIMEOUT to arrive after TIMEOUT_MS.
 * That message only sets timedOut, and the transfer callback uses the flag to decide which error
 * to report. stopActivator clears the flag and the pending message.
 */
package com.teltator.pair;

import android.os.Message;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.teltator.pair.builder.ActivatorBuilder;
import com.teltator.pair.builder.TransferBuilder;
import com.teltator.pair.builder.TransferConfigTypeBuilder;
import com.teltator.pair.callback.ITransferResultCallback;
import com.teltator.pair.enums.ActivatorStep;
import com.teltator.pair.enums.ConfigType;

import org.apache.commons.compress.archivers.sevenz.SdkUtils;

import app.route.RouteNavigator;

public class PowerWifiActivator extends BaseActivator {

    /**
     * 178000 ms, that is 178 seconds, before the old-device timeout message arrives.
     */
    public static final long TIMEOUT_MS = 178000L;
    public static final int MSG_OLD_DEVICE_TIMEOUT = 97;
    public static final String WIFI_TAG = "PowerWifActivator";

    /**
     * Set when the handler gets the timeout message and read in the transfer callback. volatile
     * makes the write visible across threads. It stays true until stopActivator resets it.
     */
    public volatile boolean timedOut = false;
    public TransferBuilder transferBuilder;

    public PowerWifiActivator(ActivatorBuilder builder) {
        super(builder);
    }

    @Override
    public void stopActivator() {
        super.stopActivator();
        timedOut = false;
        removeTimeout();
    }

    @Override
    public TransferConfigTypeBuilder createTransferConfig() {
        return new TransferConfigTypeBuilder()
                .setContext(builder.getContext())
                .setConfigType(ConfigType.TYPE_WIFI)
                .setSsid(builder.getSsid())
                .setPwd(builder.getPwd())
                .setDhcpData(builder.getDhcpData())
                .setIdcInfo(builder.getIdcInfo());
    }

    @Override
    public void handleOtherMessage(Message msg) {
        // Only the timeout message is handled here; other messages and null are ignored.
        if (msg != null && msg.what == MSG_OLD_DEVICE_TIMEOUT) {
            timedOut = true;
        }
    }

    @Override
    public void forwardError(String code, String message) {
        SdkUtils.log(WIFI_TAG, "WIFI old device");
        TimeoutConfig.getInstance().setTimeoutMs(PairConstants.Delays.OLD_DEVICE_WAIT_MS);
        // Must run before sendData, because it creates the transferBuilder that sendData receives.
        sendSsidAndPwd();
        PowerTransferManager.getInstance().sendData(transferBuilder);
        scheduleTimeout();
    }

    public final void sendSsidAndPwd() {
        JsonObject json = new JsonObject();
        json.addProperty(PairConstants.OPT_TYPE_KEY, PairConstants.SSID_AND_PWD_OPT);
        json.addProperty("data", PayloadBuilder.buildWifiIdcJson(builder.getSsid(), builder.getPwd(), builder.getIdcInfo()));
        transferBuilder = new TransferBuilder()
                .setContext(builder.getContext())
                .setData(json.toString())
                .setResultCallback(new ITransferResultCallback() {
                    @Override
                    public void onSuccess(String data) {
                        removeTimeout();
                        // The timeout is removed before the null check, so a pending message is
                        // cleared even when no listener is set.
                        if (listener == null) {
                            return;
                        }
                        // The success prefix is checked before the status-off prefix. Empty or
                        // unmatched data reports 102006.
                        if (!TextUtils.isEmpty(data) && data.startsWith(PairConstants.SUCCESS_FLAG)) {
                            listener.onStep(ActivatorStep.INVERTER);
                            listener.onStep(ActivatorStep.ROUTER);
                            listener.onStep(ActivatorStep.MQTT);
                            listener.onSuccess();
                        } else if (!TextUtils.isEmpty(data) && data.startsWith(PairConstants.STATUS_OFF)) {
                            listener.onError(String.valueOf(102003), RouteNavigator.getErrorMessage(102003));
                        } else {
                            listener.onError(String.valueOf(102006), RouteNavigator.getErrorMessage(102006));
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        removeTimeout();
                        if (listener != null) {
                            // After a timeout, any transfer error is reported as 102003 instead of
                            // the transfer's own code.
                            if (timedOut) {
                                listener.onError(String.valueOf(102003), RouteNavigator.getErrorMessage(102003));
                            } else {
                                listener.onError(errorCode, errorMessage);
                            }
                        }
                    }
                });
    }

    public final void scheduleTimeout() {
        // With no handler, no timeout is scheduled, so timedOut stays false.
        if (handler != null) {
            handler.sendEmptyMessageDelayed(MSG_OLD_DEVICE_TIMEOUT, TIMEOUT_MS);
        }
    }

    public final void removeTimeout() {
        if (handler != null) {
            handler.removeMessages(MSG_OLD_DEVICE_TIMEOUT);
        }
    }
}
