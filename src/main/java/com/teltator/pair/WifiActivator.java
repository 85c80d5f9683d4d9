/*
 * Pairing activator for Wi-Fi that describes the transfer as a TYPE_WIFI config flagged for the
 * new pairing API protocol. The config carries the builder's context, SSID, password, DHCP data
 * and IDC info, and the IDC info is taken directly from the builder, without a version check.
 */
package com.teltator.pair;

import com.teltator.pair.builder.ActivatorBuilder;
import com.teltator.pair.builder.TransferConfigTypeBuilder;
import com.teltator.pair.enums.ConfigType;

public class WifiActivator extends BooleanResultActivator{

    public WifiActivator(ActivatorBuilder builder) {
        super(builder);
    }

    @Override
    public TransferConfigTypeBuilder createTransferConfig() {
        return new TransferConfigTypeBuilder().setContext(builder.getContext())
                .setConfigType(ConfigType.TYPE_WIFI)
                .setSsid(builder.getSsid())
                .setPwd(builder.getPwd())
                .setDhcpData(builder.getDhcpData())
                .setNewPairApiProtocol(true)
                .setIdcInfo(builder.getIdcInfo());
    }
}
