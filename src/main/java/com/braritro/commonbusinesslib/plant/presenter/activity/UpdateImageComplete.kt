/*
 * Dismisses loading when the image update request completes, and is skipped if the presenter's
 * view is null.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

internal class UpdateImageComplete(val presenter: MasterAddPlantPresenter)
    : () -> Unit {
    override fun invoke() {
        presenter.view?.dismissLoading()
    }
}
