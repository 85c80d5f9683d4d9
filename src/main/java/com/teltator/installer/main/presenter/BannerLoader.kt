/*
 * Fetches banners with the repository's stored login token.
 */
package com.teltator.installer.main.presenter

import kotlinx.coroutines.withContext

internal class BannerLoader(private val presenter: HomeFragmentPresenter) {
    suspend fun load() {
        presenter.braritroRepository.homeBannerGet(presenter.braritroRepository.sLLoginToken)
            .onSuccess {
                // The view is updated only on the main dispatcher, and a null view skips the
                // update.
                withContext(presenter.mainDispatcher) {
                    presenter.mView?.showBanner(it)
                }
            }
    }
}
