/*
 * Fetches the account number for relId with the repository's login token and passes it to the
 * view; only a successful result is shown.
 */
package com.teltator.installer.main.presenter

import kotlinx.coroutines.withContext

internal class AccountNumLoader(
    private val presenter: HomeFragmentPresenter,
    private val relId: String
) {
    suspend fun load() {
        presenter.braritroRepository.homeNumGet(presenter.braritroRepository.sLLoginToken, relId)
            .onSuccess {
                withContext(presenter.mainDispatcher) {
                    presenter.mView?.showAccountNum(it)
                }
            }
    }
}
