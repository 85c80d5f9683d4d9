/*
 * Runs two requests for the profile page inside launch and sends each result through parseData
 * callbacks. getMsgStatus turns the unread count into a flag for the view and passes no toast
 * context. getUserInfo passes the view's toast context, stores the returned user in CLUserManager
 * before showing it, and ends the view's refresh once parsing completes. Both calls reach the view
 * through view?, so nothing is shown when the view is gone.
 */
package com.braritro.mine.presenter

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.data.user.CLRepositoryUserClient
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.mine.presenter.interfaces.IMineFragmentPresenter
import com.braritro.mine.ui.fragment.view.IMineFragmentView
import com.braritro.nethttplib.utils.parseData

/**
 * The "Me" page: the user's details and whether any message is unread.
 */
class MineFragmentPresenter(view: IMineFragmentView) : BasePresenter<IMineFragmentView>(view),
    IMineFragmentPresenter {
    /**
     * Created on first use, so a presenter that never loads never builds a client.
     */
    private val repository by lazy { CLRepositoryUserClient() }

    override fun onPresentDestroy() {
    }

    override fun getMsgStatus() {
        launch {
            // A null result shows nothing. A null unreadCount counts as 0, so a count of 3 sends
            // false and 0 or null sends true.
            repository.getMsgStatusCount().parseData {
                setOnSuccess { _, res, _ ->
                    // The view takes true when nothing is unread.
                    res?.let { view?.showMsgStatus((it.unreadCount ?: 0) <= 0) }
                }
                setOnComplete { }
            }
        }
    }

    override fun getUserInfo() {
        launch {
            repository.getUserDetail().parseData(view?.getToastContext()) {
                setOnSuccess { _, bean, _ ->
                    bean?.also {
                        // The cached user is updated first, then the view is shown the same bean.
                        CLUserManager.refreshUser(it)
                        view?.showUserInfo(it)
                    }
                }
                // Runs after success and failure alike, so the view's refresh ends either way.
                setOnComplete {
                    view?.onRefreshOrLoadMoreEnd()
                }
            }
        }
    }
}
