/*
 * Loads the message status with the stored login token and tells the view, on the main dispatcher,
 * whether nothing is unread.
 */
package com.teltator.installer.main.presenter

import kotlinx.coroutines.withContext

internal class MsgStatusLoader(
    private val presenter: HomeFragmentPresenter
) {
    suspend fun load() {
        presenter.braritroRepository.getMsgStatus(presenter.braritroRepository.sLLoginToken)
            .onSuccess {
                withContext(presenter.mainDispatcher) {
                    // true when there are no unread messages
                    presenter.mView?.showMsgStatus((it.unreadCount ?: 0) <= 0)
                }
            }
    }
}
