/*
 * Submits a security-password change. updatePwd shows loading and builds a request with MD5-hashed
 * passwords inside a coroutine. It then sends the request through the user repository and tells
 * the view when it succeeds. Loading is dismissed in the completion callback, and each view call
 * is skipped while view is null.
 */
package com.braritro.mine.presenter

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.data.net.req.UpdateSecurityPwdReq
import com.braritro.common.data.user.CLRepositoryUserClient
import com.braritro.common.util.MD5Utils
import com.braritro.mine.presenter.interfaces.IMinEditSecurityPwdPresenter
import com.braritro.mine.ui.activity.view.IEditSecurityPwdView
import com.braritro.nethttplib.utils.parseData

class MineEditSecurityPwdPresenter(view: IEditSecurityPwdView): BasePresenter<IEditSecurityPwdView>(view), IMinEditSecurityPwdPresenter {

    private val userRepository: CLRepositoryUserClient by lazy { CLRepositoryUserClient() }

    override fun onPresentDestroy() {
    }

    /**
     * 修改安全密码
     * @param editType 编辑类型，为1时不提交旧密码
     */
    override fun updatePwd(token: String?, oldPwd: String, newPwd: String , editType: Int?) {
        view?.showLoading()
        launch {
            // editType 1 sends only the new hash, with a null old password and flag 1; any other
            // value, null included, hashes and sends both passwords.
            val req = if (editType == 1) {
                //不带旧密码
                UpdateSecurityPwdReq(MD5Utils.md5(newPwd), null, 1)
            } else UpdateSecurityPwdReq(MD5Utils.md5(newPwd), MD5Utils.md5(oldPwd))
            val response = userRepository.updateSecurityPwd(token, req)
            response.parseData(view?.getToastContext()) {
                setOnSuccess { _, _, _ ->
                    view?.updateSuccess()
                }
                setOnComplete { view?.dismissLoading() }
            }
        }
    }

}
