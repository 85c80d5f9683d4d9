/*
 * Builds the request packet that sends 4G APN settings plus IDC info as JSON, with command bytes
 * 0x3, 0x0 and trailing byte 0x30.
 */
package com.teltator.pair;

import com.teltator.pair.builder.ActivatorBuilder;

import packet.RequestPacket;

public class ApnActivator extends ResultActivator {

    public ApnActivator(ActivatorBuilder builder) {
        super(builder);
    }

    @Override
    public RequestPacket createConfigPacket() {
        byte[] cmd = {0x3, 0x0};
        byte[] data = PayloadBuilder.buildConfig4GJson(builder.getApnInfo(), getIdcInfos()).getBytes();
        return new RequestPacket(cmd, data, (byte) 0x30);
    }

}
