/*
 * Fetches unread-message status, user info and alarm count for the main screen and uploads the app
 * language, all through the repository. Each method launches a coroutine, moves to the background
 * context, reads the login token, calls one repository endpoint and checks the returned Result.
 * Only a successful Result leads to a switch to the main dispatcher, where the view is updated if
 * it is still attached. getUserInfo also keeps CommonUserManager in step with the server's user
 * id.
 */
package com.teltator.installer.main.presenter

import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.resp.AlarmCountResp
import com.teltator.installer.data.network.resp.InstallUserInfoResp
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.main.contract.MainContract
import com.braritro.baselib.user.manager.CommonUserManager
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.data.net.req.UpdBasicMsgReq
import com.braritro.common.data.net.res.MsgStatusResp
import com.braritro.language.MultiLanguageHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainPresenter(
    @Dispatcher(appDispatcher = AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(appDispatcher = AppDispatchers.Main) mainDispatcher: CoroutineDispatcher,
    braritroRepository: SLRepository
) : BasePresenterWithPair<MainContract.View>(ioDispatcher, mainDispatcher, braritroRepository),
    MainContract.Presenter {

    override fun getMsgStatus() {
        launch {
            withContext(backgroundContext) {
                val slLoginToken = braritroRepository.getSLLoginToken()
                val getMsgStatusResult = braritroRepository.getMsgStatus(slLoginToken)
                if (getMsgStatusResult.isSuccess) {
                    val msgStatusResp =
                        getMsgStatusResult.getOrNull() as MsgStatusResp
                    withContext(mainDispatcher) {
                        // The view gets true when nothing is unread: an unreadCount of 3 gives
                        // false, while 0 or a missing count (treated as 0) gives true.
                        mView?.showMsgStatus((msgStatusResp.unreadCount ?: 0) <= 0)
                    }
                } else {
                    val e = getMsgStatusResult.exceptionOrNull()
                }
            }
        }
    }

    override fun getUserInfo() {
        launch {
            withContext(backgroundContext) {
                // The token is read before the try, so only failures from the request and the view
                // update below are caught and logged.
                val slLoginToken = braritroRepository.getSLLoginToken()
                try {
                    //获取服务端用户信息
                    val getUserInfoResult = braritroRepository.getUserInfo(slLoginToken)
                    if (getUserInfoResult.isSuccess) {
                        val infoResp =
                            getUserInfoResult.getOrNull() as InstallUserInfoResp?
                        //显示
                        withContext(mainDispatcher) {
                            // Only an operateMark of exactly 1 marks the name as fixed; a missing
                            // response or mark counts as 0, giving false, and the description is
                            // passed on as is, possibly null.
                            mView?.showFixedUserName((infoResp?.operateMark ?: 0) == 1, infoResp?.operateMarkDesc)

                            //判断与CommonUserManager中的userId是否一致，不一致则刷新
                            val commonUserId = CommonUserManager.getCommonUser()?.userId
                            // If the stored user id differs from the server's, including when
                            // either one is null, the common user is rebuilt from the server
                            // values, with an empty id and type 4 used when the response lacks
                            // them.
                            if (commonUserId != infoResp?.userId){
                                CommonUserManager.refreshCommonUser(infoResp?.userId ?:"", infoResp?.userType ?: 4,
                                    arrayListOf(2))
                            }
                        }
                    }else{
                        val exception = getUserInfoResult.exceptionOrNull()
                    }
                } catch (e: Exception) {
                    // Only the message is logged, and the view is left unchanged.
                    LogUtils.e("MainPresenter", "error = ${e.message}")
                }
            }
        }
    }

    override fun getWarningCount() {
        launch {
            withContext(backgroundContext) {
                val slLoginToken = braritroRepository.getSLLoginToken()
                val getWarningCountResult =
                    braritroRepository.getAlarmCount(slLoginToken)
                if (getWarningCountResult.isSuccess) {
                    val alarmCountResp =
                        getWarningCountResult.getOrNull() as AlarmCountResp?
                    withContext(mainDispatcher) {
                        // A missing response or total shows as 0 alarms.
                        mView?.upgradeWarningCount(alarmCountResp?.sumAlarmCount ?: 0)
                    }
                } else {
                    val e = getWarningCountResult.exceptionOrNull()
                }
            }
        }
    }

    override fun uploadLanugage() {
        launch {
            withContext(backgroundContext) {
                val slLoginToken = braritroRepository.getSLLoginToken()
                try {
                    // The request carries the current language in the long form given by
                    // MultiLanguageHelper.
                    val req = UpdBasicMsgReq(MultiLanguageHelper.getLongLanguage())
                    val updMsgResult = braritroRepository.updBasicMsg(slLoginToken, req)
                    if (updMsgResult.isSuccess) {
                        withContext(mainDispatcher) {

                        }
                    }
                } catch (e: Exception) {
                    LogUtils.e("MainPresenter", "error = ${e.message}")
                }
            }
        }
    }
}
