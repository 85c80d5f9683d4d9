/*
 * Activator for the 4G configuration type: it turns the builder held by BaseActivator into a 4G
 * transfer config carrying the APN and IDC info, with no SSID or password set.
 */
package com.teltator.pair;

import com.teltator.pair.builder.ActivatorBuilder;
import com.teltator.pair.builder.TransferConfigTypeBuilder;
import com.teltator.pair.enums.ConfigType;

public class Activator4G extends BaseActivator {

 
    @Override
    public TransferConfigTypeBuilder createTransferConfig() {
        // Only context, APN info and IDC info are copied from the inherited builder; the type is
        // fixed to TYPE_4G.
        return new TransferConfigTypeBuilder()
                .setContext(builder.getContext())
                .setConfigType(ConfigType.TYPE_4G)
                .setApnInfo(builder.getApnInfo())
                .setIdcInfo(builder.getIdcInfo());
    }

    public Activator4G(ActivatorBuilder builder) {
        super(builder);
    }

 
}
