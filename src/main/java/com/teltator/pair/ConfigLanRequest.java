/*
 * Builds the Ethernet configuration packet for PairActivator: the body is "optType=cfgLan&data="
 * followed by the DHCP and IDC JSON from PayloadBuilder, sent with an empty first byte array.
 */
package com.teltator.pair;

import com.teltator.pair.builder.ActivatorBuilder;

import packet.RequestPacket;
import app.util.TextHelper;

public class ConfigLanRequest extends PairActivator {
    public ConfigLanRequest(ActivatorBuilder builder) {
        super(builder);
    }

    @Override
    public RequestPacket createConfigPacket() {
        String jsonBodyStr = "optType=cfgLan&data=";
        jsonBodyStr = TextHelper.newBuilderWith(jsonBodyStr)
                .append(PayloadBuilder.buildDhcpJson(builder.getDhcpData(), getIdcInfos()))
                .toString();

        return new RequestPacket(new byte[]{}, jsonBodyStr.getBytes(), (byte) 0x30);
    }
}
