/*
 * Callbacks for a profile screen: the image update result with its URL or a message, and loaded
 * user details.
 */
package com.braritro.mine.ui.activity.view

import com.braritro.common.base.constrct.IBaseView
import com.braritro.common.manager.user.cl.bean.UserDetailBean

interface IPersonInfoView: IBaseView {
    fun onImageUpdateSucceed(url: String)

    fun onImageUpdateFail(msg: String)

    fun showUser(res: UserDetailBean)
}
