/*
 * Builds the configuration request for the DHCP path. The builder's DHCP data and the IDC info are
 * turned into a JSON payload, and its bytes are wrapped in a request packet tagged 0x30.
 */
package com.teltator.pair;

import com.teltator.pair.builder.ActivatorBuilder;

import packet.RequestPacket;

public class DhcpActivator extends ResultActivator {

    public DhcpActivator(ActivatorBuilder builder) {
        super(builder);

    }

    @Override
    public RequestPacket createConfigPacket() {
        String payload = PayloadBuilder.buildLanConfigJson(builder.getDhcpData(), getIdcInfos());
        byte[] value = payload.getBytes();
        return new RequestPacket(new byte[]{}, value, (byte) 0x30);
    }

}
