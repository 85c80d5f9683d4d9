/*
 * Maps a builder's activator model to a concrete IPowerActivator. Two factories cover the same six
 * models, one with the original classes and one with the newer-protocol classes.
 */
package com.teltator.pair;

import com.teltator.pair.api.IPowerActivator;
import com.teltator.pair.builder.ActivatorBuilder;

public class ActivatorFactory {

    public static final String TAG = "ActivatorFactory";

    public static IPowerActivator createActivator(ActivatorBuilder builder) {
        // A null builder, a null model, or a model matched by no case all yield null, so callers
        // must check the result.
        if (builder == null || builder.getActivatorModel() == null) {

            return null;
        }
      
        // The three BLE models map to the Config*Request classes, and the other three to activator
        // classes.
        switch (builder.getActivatorModel()) {
            case TYPE_WIFI:
                return new PowerWifiActivator(builder);
            case TYPE_LAN:
                return new PowerLanActivator(builder);
            case TYPE_4G:
                return new Activator4G(builder);
            case TYPE_BLE_WIFI:
                return new ConfigWifiRequest(builder);
            case TYPE_BLE_LAN:
                return new ConfigLanRequest(builder);
            case TYPE_BLE_4G:
                return new Config4GRequest(builder);
            default:
                return null;
        }
    }

    /**
     * Same six models as createActivator, each mapped to a different class; for example,
     * TYPE_BLE_WIFI gives ProtocolActivator here but ConfigWifiRequest there.
     */
    public static IPowerActivator createNewProtocolActivator(ActivatorBuilder builder) {
        if (builder == null || builder.getActivatorModel() == null) {
            return null;
        }
        switch (builder.getActivatorModel()) {
            case TYPE_BLE_WIFI:
                return new ProtocolActivator(builder);
            case TYPE_WIFI:
                return new WifiActivator(builder);
            case TYPE_BLE_LAN:
                return new DhcpActivator(builder);
            case TYPE_LAN:
                return new LanActivator(builder);
            case TYPE_4G:
                return new FourGActivator(builder);
            case TYPE_BLE_4G:
                return new ApnActivator(builder);
            default:
                return null;
        }
    }
}
