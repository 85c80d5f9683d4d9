package com.teltator.installer.site.ui.fragment;

/**
 * Hilt's member injector for TransferSiteWarningDialogFragment: the component sets its injected fields.
 */
public interface TransferSiteWarningDialogFragmentInjector {

    void injectTransferSiteWarningDialogFragment(TransferSiteWarningDialogFragment fragment);
}
