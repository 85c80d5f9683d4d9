/*
 * Builds the Wi-Fi configuration packet. A DHCP JSON payload is made from the builder's SSID,
 * password and DHCP data and the IDC infos. It is prefixed with optType=cfgWiFi&data= and turned
 * into bytes with the platform default charset. The packet is built with an empty first byte array
 * and type byte 0x30.
 */
package com.teltator.pair;

import app.util.TextHelper;
import packet.RequestPacket;

import com.teltator.pair.builder.ActivatorBuilder;

public class ConfigWifiRequest extends PairActivator {

    public ConfigWifiRequest(ActivatorBuilder builder) {
        super(builder);

    }

    @Override
    public RequestPacket createConfigPacket() {
        String json = PayloadBuilder.buildWifiDhcpJson(builder.getSsid(), builder.getPwd(),
                builder.getDhcpData(),
                getIdcInfos());
        String cmd = TextHelper.newBuilderWith("optType=cfgWiFi&data=").append(json).toString();
        byte[] value = cmd.getBytes();
        return new RequestPacket(new byte[]{}, value, (byte) 0x30);
    }

}
