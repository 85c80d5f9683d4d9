package com.teltator.installer.site.ui.fragment

import android.content.Context
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt base of the site dialogs that have an injected presenter (TransferSiteWarningDialogFragment,
 * SiteVirtualDeleteFragment, SiteDetailDeleteCurrentSiteFragment): once attached, the dialog is
 * handed to the fragment component, which implements each dialog's callback
 * (com.telvevel.starter.AppBaseFragment) and sets its presenter.
 */
abstract class BaseBottomDialogFragment : DialogFragment(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (injected) return
        injected = true
        when (this) {
            is TransferSiteWarningDialogFragment -> (generatedComponent() as TransferSiteWarningDialogFragmentInjector).injectTransferSiteWarningDialogFragment(this)
            is SiteVirtualDeleteFragment -> (generatedComponent() as SiteVirtualDeleteFragmentInjector).injectSiteVirtualDeleteFragment(this)
            is SiteDetailDeleteCurrentSiteFragment -> (generatedComponent() as SiteDetailDeleteCurrentSiteFragmentInjector).injectSiteDetailDeleteCurrentSiteFragment(this)
        }
    }
}
