package com.braritro.solaxhomestorage.presenter.mine.index

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.common.util.JumpActivityUtils
import com.braritro.commonbusinesslib.settings.account.net.RepositoryUnionUserAccount
import com.braritro.nethttplib.utils.parseData
import com.braritro.solaxhomestorage.net.RepositoryMainClientHs
import com.braritro.solaxhomestorage.presenter.mine.index.interfaces.IHSMinePresenter
import com.braritro.solaxhomestorage.ui.fragment.interfaces.IHSMineView

class HSMinePresenter(view:IHSMineView): BasePresenter<IHSMineView>(view),IHSMinePresenter {


    private val userRepository by lazy {
        RepositoryUnionUserAccount()
    }
    private val mainRepository by lazy { RepositoryMainClientHs() }


    override fun onPresentDestroy() {

    }

    override fun getUserInfo() {
        getView()?.showLoading()
        launch {
            val result = userRepository.getUserInfo()
            result.parseData(getView()?.getToastContext()){
                setOnSuccess{_, response, _ ->
                    if(response != null){
                        // Stored locally before display. A null response leaves both the stored
                        // user and the view unchanged.
                        HSLocalUserManager.recoverMeUserInfo(response)
                        getView()?.showUserInfo(response)
                    }
                }
                setOnComplete {
                    getView()?.dismissLoading()
                    getView()?.onRefreshOrLoadMoreEnd()
                }
            }
        }
    }

    override fun logout() {
        getView()?.showLoading()
        launch {
            // Flagged before the request, so the flag is set whether loginOut succeeds or fails.
            JumpActivityUtils.setLogoutByUserSelf()
            val result = userRepository.loginOut()
            result.parseData {
                // Runs on completion, so the jump to login happens even when the request fails.
                setOnComplete {
                    getView()?.dismissLoading()
                    JumpActivityUtils.jumpToLoginActivityWithErrorAndRemovePushService(
                        errorMsg = "")
                }
            }
        }
    }

    override fun getMsgStatus() {
        launch {
            val result = mainRepository.getMsgStatus()
            result.parseData {
                setOnSuccess { _, t, _ ->
                    t?.let {
                        // A missing unreadCount counts as 0. The view gets true when nothing is
                        // unread, so an unreadCount of 3 passes false.
                        val newMsg = (t.unreadCount?:0) > 0
                        getView()?.showMsgStatus(!newMsg)
                    }
                }
            }
        }
    }

}
