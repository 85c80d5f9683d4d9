/*
 * Pairing activator whose config packet is the Wi-Fi DHCP JSON payload, with IDC info included
 * only for version 2+ devices. The payload is framed with fixed reserve bytes and a command byte.
 */
package com.teltator.pair;

import com.teltator.pair.builder.ActivatorBuilder;

import packet.RequestPacket;

public class ProtocolActivator extends ResultActivator{

    public ProtocolActivator(ActivatorBuilder builder) {
        super(builder);
    }

    @Override
    public RequestPacket createConfigPacket() {
        byte[] payload = PayloadBuilder.buildWifiDhcpConfigJson(builder.getSsid(), builder.getPwd(),builder.getDhcpData(),getIdcInfos()).getBytes();
        byte[] reserve = new byte[]{0x02, 0x00};
        return new RequestPacket(reserve,payload, (byte) 0x30);
    }
}
