/*
 * Sends the current alarm response string, which may be null, to the view's warning count display.
 */
package com.braritro.solaxhomestorage.presenter.home

internal class CurrentAlarmSuccessCallback(
    private val presenter: HsHomePresenter
) : (Int?, String?, String?) -> Unit {
    override fun invoke(code: Int?, response: String?, message: String?) {
        presenter.getView()?.upgradeWarningCount(response)
    }
}
