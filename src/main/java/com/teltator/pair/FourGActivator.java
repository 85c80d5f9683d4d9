/*
 * Sends 4G configuration, with APN and IDC info and the new pair API protocol flag set, through a
 * transfer-config builder. The reply goes through the inherited Boolean result parsing and status
 * polling.
 */
package com.teltator.pair;

import com.teltator.pair.builder.ActivatorBuilder;
import com.teltator.pair.builder.TransferConfigTypeBuilder;
import com.teltator.pair.enums.ConfigType;

public class FourGActivator extends BooleanResultActivator {


    public FourGActivator(ActivatorBuilder builder) {
        super(builder);
    }

    @Override
    public TransferConfigTypeBuilder createTransferConfig() {
        return new TransferConfigTypeBuilder()
                .setContext(builder.getContext())
                .setConfigType(ConfigType.TYPE_4G)
                .setApnInfo(builder.getApnInfo())
                .setNewPairApiProtocol(true)
                .setIdcInfo(builder.getIdcInfo());
    }
}
