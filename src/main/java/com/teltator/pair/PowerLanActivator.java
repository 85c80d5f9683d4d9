/*
 * Gives the base activator a LAN transfer configuration: context, DHCP data and IDC info from the
 * builder. Unlike the Wi-Fi activator, it sets no SSID or password.
 */
package com.teltator.pair;

import com.teltator.pair.builder.ActivatorBuilder;
import com.teltator.pair.builder.TransferConfigTypeBuilder;
import com.teltator.pair.enums.ConfigType;

public class PowerLanActivator extends BaseActivator {

    public PowerLanActivator(ActivatorBuilder builder) {
        super(builder);
    }

    @Override
    public TransferConfigTypeBuilder createTransferConfig() {
        return new TransferConfigTypeBuilder()
                .setContext(builder.getContext())
                .setConfigType(ConfigType.TYPE_LAN)
                .setDhcpData(builder.getDhcpData())
                .setIdcInfo(builder.getIdcInfo());
    }
}
