/*
 * Dismisses the view's loading indicator when the site detail request completes.
 */
package com.braritro.solaxhomestorage.presenter.home

internal class SiteDetailDismissLoadingCallback(
    private val presenter: HsHomePresenter
) : () -> Unit {
    override fun invoke() {
        presenter.getView()?.dismissLoading()
    }
}
