/*
 * Runs one of three static calls later from a thread or handler, chosen by an int mode and fed
 * four untyped arguments. Mode 0 calls ContainerLocalUpdateManager.uploadFirm, mode 1 calls
 * VueBuriedUtil.reportDownload, and any other mode calls HouseholdJsBraritroMethod.runPostCall.
 */
package com.braritro.localfile;

import com.braritro.localfile.bean.UpdateFirmBean;
import com.braritro.localfile.callback.IUpdateFirmResultListener;
import com.braritro.offlineres.manager.VueBuriedUtil;
import com.braritro.remoteweb.household.jsInTurn.HouseholdJsBraritroMethod;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {

    /**
     * The arguments are held as Object and cast only inside run, so a type that doesn't match the
     * mode's call fails with ClassCastException when run executes, not at construction.
     */
    public final Object mArg1, mArg2, mArg3, mArg4;

    public final int mode;

    public DispatchRunnable(Object arg1, Object arg2, Object arg3, Object arg4, int mode) {
        this.mode = mode;
        this.mArg1 = arg1;
        this.mArg2 = arg2;
        this.mArg3 = arg3;
        this.mArg4 = arg4;
    }

    @Override
    public void run() {
        // Mode 0 needs an UpdateFirmBean, a Map, a File and an IUpdateFirmResultListener in that
        // order; mode 1 needs four Strings.
        switch (mode){
            case 0: ContainerLocalUpdateManager.uploadFirm((UpdateFirmBean) mArg1, (Map) mArg2,
                    (File) mArg3, (IUpdateFirmResultListener) mArg4);
                break;
             case 1 : VueBuriedUtil.reportDownload((String) mArg1, (String) mArg2, (String) mArg3, (String) mArg4);
                 break;
             // Every mode other than 0 and 1 ends up here, so an unknown mode still casts mArg1 to
             // HouseholdJsBraritroMethod.
             default:
                 HouseholdJsBraritroMethod.runPostCall((HouseholdJsBraritroMethod) mArg1, (String) mArg2, (String) mArg3, (JSONObject) mArg4);
                 break;
        }
    }
}
