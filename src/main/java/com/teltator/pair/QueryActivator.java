/*
 * Polls a device's pairing status through the new-protocol query and turns each reply into a
 * QueryResultModel. handleResponse parses the JSON into a ResultResponse of QueryBean. It copies
 * the status fields (inverter, work mode, router, MQTT) and the info fields (inverter SN, IP, MQTT
 * server) into the model, then passes the model to handleQueryResult.
 */
package com.teltator.pair;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.teltator.pair.builder.QueryBuilder;
import com.teltator.pair.callback.IActivatorListener;
import com.teltator.pair.enums.ActivatorModel;
import com.teltator.pair.model.QueryResultModel;
import com.teltator.pair.model.ResultResponse;
import com.teltator.pair.model.bean.DeviceInfo;
import com.teltator.pair.model.bean.DeviceStatus;
import com.teltator.pair.model.bean.QueryBean;

import org.apache.commons.compress.archivers.sevenz.SdkUtils;

public class QueryActivator extends ActivatorWorker{


    public QueryActivator(ActivatorModel activatorModel, Context context, String sn, String mac, IActivatorListener activatorListener) {
        super(activatorModel, context, sn, mac, activatorListener);
    }

    @Override
    public void sendQuery(QueryBuilder queryBuilder) {
        PowerTransferManager.getInstance().queryNewProtocolDeviceStatus(queryBuilder);
    }

    @Override
    public void handleResponse(String result) {
        try {
            ResultResponse resultResponse = JsonUtils.fromJsonType(result, new TypeToken<ResultResponse<QueryBean>>(){});
            // An unsuccessful reply, a missing result or a null parse (for example, from empty
            // input) all lead to another query rather than an error.
            if(resultResponse != null && resultResponse.isSuccess() && resultResponse.getResult()!=null){
                QueryBean queryBean = (QueryBean) resultResponse.getResult();
                QueryResultModel queryResultModel = new QueryResultModel();

                DeviceStatus data = new DeviceStatus();
                data.setInverter(queryBean.getInverter());
                data.setWorkMode(queryBean.getWorkMode());
                data.setRouter(queryBean.getRouter());
                data.setMqtt(queryBean.getMqtt());
                queryResultModel.setData(data);

                DeviceInfo info = new DeviceInfo();
                info.setInvSN(queryBean.getInvSn());
                info.setIp(queryBean.getIp());
                info.setMqttSvr(queryBean.getMqttSvr());
                queryResultModel.setInfo(info);

                handleQueryResult(queryResultModel);
            }else {
                scheduleNextQuery();
            }
        }catch (Exception e) {
            SdkUtils.printError(e);
            scheduleNextQuery();
        }
    }
}
