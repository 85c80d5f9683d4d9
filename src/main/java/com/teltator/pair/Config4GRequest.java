/*
 * Builds the 4G configuration packet for PairActivator: the body is the form text
 * "optType=config4G&data=" followed by the APN and IDC JSON from PayloadBuilder, sent with an
 * empty first byte array.
 */
package com.teltator.pair;

import com.teltator.pair.builder.ActivatorBuilder;

import packet.RequestPacket;
import app.util.TextHelper;

public class Config4GRequest extends PairActivator {
    public Config4GRequest(ActivatorBuilder builder) {
        super(builder);
    }

    @Override
    public RequestPacket createConfigPacket() {
        String jsonBodyStr = "optType=config4G&data=";
        jsonBodyStr = TextHelper.newBuilderWith(jsonBodyStr)
                .append(PayloadBuilder.buildApnInfoJson(builder.getApnInfo(), getIdcInfos()))
                .toString();

        // The body is encoded with getBytes, which uses the platform default charset.
        return new RequestPacket(new byte[]{}, jsonBodyStr.getBytes(), (byte) 0x30);
    }
}
