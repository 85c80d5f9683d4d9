/*
 * When the request completes, hides the loading indicator and then calls onReqSucceed; if the view
 * is null, nothing happens.
 */
package com.braritro.home.present

internal class BenefitStatisticsCompleteHandler(
    private val present: CLHomeFragmentPresent,
) : () -> Unit {

    override fun invoke() {
        present.view?.dismissLoading();

        present.view?.onReqSucceed();
    }
}
