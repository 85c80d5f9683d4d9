/*
 * Returns a completion handler that hides the loading indicator on the attached view.
 */
package com.braritro.plant.presenter

internal fun MaintenancePresenter.updateAmmeterPowerTypeComplete(): () -> Unit = { getView()?.dismissLoading() }
