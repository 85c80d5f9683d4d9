package com.braritro.commonbusinesslib.plant.presenter.activity

import com.braritro.commonbusinesslib.plant.net.req.MeshGetServiceProviderInfo
import com.braritro.nethttplib.utils.parseData

/**
 * Passes a null provider name to the view when the response is null; a detached view skips the
 * update.
 */
internal suspend fun MasterAddPlantPresenter.verifyServiceProviderNumberAndNotify(
    serviceProviderNumber: String
) {
    val params = MeshGetServiceProviderInfo(serviceProviderNumber)
    val apiResponse = mMeshPlant.verifyServiceProviderNumber(params)
    apiResponse.parseData(
        view?.getToastContext()
    ) {
        setOnSuccess { _, resp, _, ->
            view?.onServiceProviderInfo(resp?.providerName)
        }
        setOnComplete {
        }
    }
}
