package com.teltator.installer.site.ui.fragment;

/**
 * Single-method callback that receives the transfer warning dialog once it is shown.
 */
public interface TransferSiteWarningCallback {

    void onTransferSiteWarningShown(TransferSiteWarningDialogFragment fragment);
}
