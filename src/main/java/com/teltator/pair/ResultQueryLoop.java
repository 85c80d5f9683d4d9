/*
 * Polls the device for its pairing state and turns each reply into a QueryResultModel.
 * buildQueryPayload supplies the request body. handleRawResult parses the reply into a
 * ResultResponse of QueryBean, builds the model and passes it to handleQueryResult. A reply that
 * cannot be used goes to scheduleQuery instead.
 */
package com.teltator.pair;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.teltator.pair.callback.IActivatorListener;
import com.teltator.pair.enums.ActivatorModel;
import com.teltator.pair.model.QueryResultModel;
import com.teltator.pair.model.ResultResponse;
import com.teltator.pair.model.bean.DeviceInfo;
import com.teltator.pair.model.bean.DeviceStatus;
import com.teltator.pair.model.bean.QueryBean;

import org.apache.commons.compress.archivers.sevenz.SdkUtils;

public class ResultQueryLoop extends QueryLoop {

    public ResultQueryLoop(ActivatorModel activatorModel, String ssidName, IActivatorListener listener) {
        super(activatorModel, ssidName, listener);
    }

    /**
     * The body names only the operation type; the ssidName given to the constructor is not part of
     * it.
     */
    @Override
    public String buildQueryPayload() {
        // 构造查询请求的 JSON 数据
        JsonObject json = new JsonObject();
        json.addProperty(PairConstants.OPT_TYPE_KEY, PairConstants.SSID_AND_PWD_OPT);
        return json.toString();
    }


    @Override
    public void handleRawResult(String data) {
        ResultResponse<QueryBean> result;
        try {
            // The anonymous TypeToken subclass keeps the full generic type, so the nested result
            // is read as a QueryBean rather than losing its type argument to erasure.
            result = JsonUtils.fromJsonType(data, new TypeToken<ResultResponse<QueryBean>>() {
            });
            // A null envelope, a false success flag or an empty result all mean no usable state
            // yet, so nothing is built.
            if (result == null || !result.isSuccess() || result.getResult() == null) {
                scheduleQuery();
            } else {
                QueryBean queryBean = result.getResult();
                // Splits the flat QueryBean into the two parts QueryResultModel holds: stage flags
                // and work mode under data, and serial number, IP and MQTT server under info.
                QueryResultModel querResult = new QueryResultModel();
                DeviceStatus status = new DeviceStatus();
                status.setInverter(queryBean.getInverter());
                status.setWorkMode(queryBean.getWorkMode());
                status.setRouter(queryBean.getRouter());
                status.setMqtt(queryBean.getMqtt());
                querResult.setData(status);
                DeviceInfo info = new DeviceInfo();
                info.setInvSN(queryBean.getInvSn());
                info.setIp(queryBean.getIp());
                info.setMqttSvr(queryBean.getMqttSvr());
                querResult.setInfo(info);
                handleQueryResult(querResult);
            }
        } catch (Exception e) {
            // handleQueryResult runs inside the try, so an exception it throws also ends here and
            // leads to scheduleQuery.
            SdkUtils.printError(e);
            scheduleQuery();
        }
    }

}
