/*
 * Reads the device's reply to a configuration request as a Boolean result. On success it starts
 * polling device status through a lazily created QueryActivator; on an explicit failure it reports
 * error 102006 to the listener.
 */
package com.teltator.pair;

import com.google.gson.reflect.TypeToken;
import com.teltator.pair.builder.ActivatorBuilder;
import com.teltator.pair.model.ResultResponse;

import app.route.RouteNavigator;

/**
 * 配置成功后需要解析返回
 */
public abstract class BooleanResultActivator extends BaseActivator {
    public BooleanResultActivator(ActivatorBuilder builder) {
        super(builder);
    }

    @Override
    public void handleResult(String data) {
        try {
            ResultResponse<Boolean> result = JsonUtils.fromJsonType(data, new TypeToken<ResultResponse<Boolean>>() {
            });
            if (result != null && result.isSuccess()) {
                startWorker();
            } else {
                if (listener != null) {
                    listener.onError(String.valueOf(102006), RouteNavigator.getErrorMessage(102006));
                }
            }
        } catch (Exception e) {
            e.getMessage();
            // 解析失败时仍继续查询设备状态
            startWorker();
        }
    }

    @Override
    public void startWorker() {
        // The worker is reused, so repeated calls restart polling on one instance instead of
        // creating a second poller.
        if (worker == null) {
            worker = new QueryActivator(builder.getActivatorModel(), builder.getContext(),
                    builder.getSsid(), builder.getPwd(), listener);
        }
        worker.startQuery();
    }

    @Override
    public void startActivator() {
        super.startActivator();
        // After the base start, the timeout is set to START_WAIT_MS, which is 20000 ms.
        TimeoutConfig.getInstance().setTimeoutMs(PairConstants.Delays.START_WAIT_MS);
    }
}
