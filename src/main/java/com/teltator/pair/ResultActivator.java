/*
 * Handles the device's reply to the configuration request. The reply is parsed as a result
 * response carrying a Boolean, and a successful one starts the connection phase. A null response,
 * an unsuccessful one or a parse exception reports 104001 to the activator listener, if one is
 * set. It also supplies a ResultQueryLoop as the connector for the given model and BLE device id.
 */
package com.teltator.pair;

import com.google.gson.reflect.TypeToken;
import com.teltator.pair.builder.ActivatorBuilder;
import com.teltator.pair.callback.IBleActivatorListener;
import com.teltator.pair.enums.ActivatorModel;
import com.teltator.pair.model.ResultResponse;

import app.route.RouteNavigator;

public abstract class ResultActivator extends PairActivator {


    public ResultActivator(ActivatorBuilder builder) {
        super(builder);
    }


    @Override
    public QueryLoop createConnector(ActivatorModel model, String bleDeviceId, IBleActivatorListener listener) {
        return new ResultQueryLoop(model, bleDeviceId, listener);
    }

    @Override
    public void onConfigResult(String resultJson) {
        try {
            // The anonymous TypeToken subclass keeps the generic Boolean argument available at
            // runtime for parsing.
            TypeToken<ResultResponse<Boolean>> type =
                    new TypeToken<ResultResponse<Boolean>>() {
                    };
            ResultResponse<Boolean> response = JsonUtils.fromJsonType(resultJson, type);

            if (response != null && response.isSuccess()) {
                startConnection();
            } else {
                if (activatorListener != null) {
                    activatorListener.onError(String.valueOf(104001),
                            RouteNavigator.getErrorMessage(104001));
                }
            }
        } catch (Exception e) {
            e.getMessage();
            if (activatorListener != null) {
                activatorListener.onError(String.valueOf(104001),
                        RouteNavigator.getErrorMessage(104001));
            }
        }
    }

}
