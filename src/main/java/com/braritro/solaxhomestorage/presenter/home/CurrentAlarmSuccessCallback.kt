package com.braritro.solaxhomestorage.presenter.home

internal class CurrentAlarmSuccessCallback(
    private val presenter: HsHomePresenter
) : (Int?, String?, String?) -> Unit {
    override fun invoke(p1: Int?, p2: String?, p3: String?) {
        // The raw string body is passed as the count, possibly null.
        presenter.getView()?.upgradeWarningCount(p2)
    }
}
