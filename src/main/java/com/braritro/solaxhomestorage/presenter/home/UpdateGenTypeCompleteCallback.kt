/*
 * On completion, calls showGenType and then dismissLoading on the presenter's view, skipping both
 * while no view is attached.
 */
package com.braritro.solaxhomestorage.presenter.home


internal class UpdateGenTypeCompleteCallback(
    private val presenter: HsHomePresenter
) : () -> Unit {

    override fun invoke() {
        presenter.getView()?.showGenType()
        presenter.getView()?.dismissLoading()
    }
}
