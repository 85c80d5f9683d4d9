/*
 * When the request completes, dismisses loading and then calls onReqSucceed on the view, if one is
 * attached.
 */
package com.braritro.home.present

internal class PvYieldRankCompleteHandler(
    private val present: CLHomeFragmentPresent,
) : () -> Unit {

    override fun invoke() {
        present.view?.dismissLoading();

        present.view?.onReqSucceed();
    }
}
