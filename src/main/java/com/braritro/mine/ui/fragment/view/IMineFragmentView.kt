/*
 * Screen contract: callers push user details, signal that a refresh or load-more has ended, and
 * set a boolean message status.
 */
package com.braritro.mine.ui.fragment.view

import com.braritro.common.base.constrct.IBaseView
import com.braritro.common.manager.user.cl.bean.UserDetailBean

interface IMineFragmentView : IBaseView {
    fun showUserInfo(userInfo: UserDetailBean)
    fun onRefreshOrLoadMoreEnd()
    fun showMsgStatus(status:Boolean)
}
