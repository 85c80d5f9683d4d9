/*
 * Entry point that hands out the pairing services: the shared PowerTransferManager as
 * IPowerTransfer, and the instance from PowerBusinessImpl.getInstance() as IPowerBusiness. It
 * keeps no state of its own.
 */
package com.teltator.pair;

import com.teltator.pair.api.IPowerBusiness;
import com.teltator.pair.api.IPowerTransfer;

public class SLPairOSManager {

    public static class ManagerHolder {
        public static final SLPairOSManager INSTANCE = new SLPairOSManager();

        public static SLPairOSManager getInstance() {
            return INSTANCE;
        }
    }

    public static SLPairOSManager getInstance() {
        return ManagerHolder.getInstance();
    }

    /**
     * Each call returns the PowerTransferManager singleton, so every caller shares its handler and
     * its protocol-based routing.
     */
    public IPowerTransfer getPowerTransfer() {
        return PowerTransferManager.getInstance();
    }

    public IPowerBusiness getPowerBusiness() {
        return PowerBusinessImpl.getInstance();
    }

}
