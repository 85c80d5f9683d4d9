package com.braritro.solaxhomestorage.ui.fragment.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.braritro.common.manager.user.hs.bean.MeUserInfoRes

/**
 * Both members are abstract. showUserInfo never receives null user info.
 */
interface IHSMineView : IBaseView {

    /**
     * show details of user info
     */
    fun showUserInfo(userInfo: MeUserInfoRes)


    /**
     * show discovered msg
     */
    fun showMsgStatus(isRead: Boolean)

    fun  onRefreshOrLoadMoreEnd()

}
