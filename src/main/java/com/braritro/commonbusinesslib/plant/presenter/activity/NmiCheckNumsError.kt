package com.braritro.commonbusinesslib.plant.presenter.activity

/**
 * Ignores a checksum request error.
 */
internal object NmiCheckNumsError : (Throwable, String) -> Unit {

    /**
     * Parameters are (Throwable, String), unlike the failed handler's (code, msg, res).
     */
    override fun invoke(e: Throwable, msg: String) {
    }
}
