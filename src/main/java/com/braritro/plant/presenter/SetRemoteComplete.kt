/*
 * Returns a completion handler that hides the loading indicator if a view is attached.
 */
package com.braritro.plant.presenter

internal fun MaintenancePresenter.setRemoteComplete() =
    { getView()?.dismissLoading() }
