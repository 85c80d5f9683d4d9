/*
 * When the site list request completes, tells the presenter's view, if any, to end its refresh or
 * load-more state.
 */
package com.braritro.solaxhomestorage.presenter.home


internal class SiteListCompleteCallback(
    private val presenter: HsHomePresenter
) : () -> Unit {

    override fun invoke() {
        presenter.getView()?.onRefreshOrLoadMoreEnd()
    }
}
