/*
 * Drives the account settings screen. Each presenter call launches a coroutine, reads the stored
 * SL login token, calls one repository method inside backgroundContext, and on success switches to
 * mainDispatcher to pass the result to mView. Failures are silently ignored, except in logout,
 * where a failed call gets the same local clean-up and navigation as a successful one. mView is
 * read with safe calls, so a result that arrives after the view is gone is dropped. The presenter
 * keeps no state of its own beyond the injected dispatchers and repository.
 */
package com.teltator.installer.main.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.main.contract.MeAccountSettingContract
import com.braritro.common.data.net.req.UpdBasicMsgReq
import com.braritro.common.manager.LanguageRelatedSpManager
import com.braritro.common.util.JumpActivityUtils
import com.braritro.language.MultiLanguageHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MeAccountSettingPresenter(
    @Dispatcher(appDispatcher = AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(appDispatcher = AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
) : BasePresenter<MeAccountSettingContract.View>(ioDispatcher, mainDispatcher),
    MeAccountSettingContract.Presenter {

    override fun getDepartmentInfo() {
        launch {
            withContext(backgroundContext) {
                // The token is read inside backgroundContext right before each request, so every
                // call uses whatever token is stored at that moment.
                braritroRepository.getDepartmentInfo(braritroRepository.getSLLoginToken()).onSuccess {
                    withContext(mainDispatcher) {
                        mView?.showDepartmentBusinessInfo(it)
                    }
                }
            }
        }
    }

    override fun getUserInfo() {
        launch {
            withContext(backgroundContext) {
                braritroRepository.getUserInfo(braritroRepository.getSLLoginToken()).onSuccess {
                    withContext(mainDispatcher) {
                        // A successful but null payload is skipped, so the view keeps whatever it
                        // was already showing.
                        it?.let { accountSettingInfo ->
                            mView?.showAccountSettingInfo(accountSettingInfo)
                        }
                    }
                }
            }
        }
    }

    override fun getUserInfoUnion() {
        launch {
            withContext(backgroundContext) {
                braritroRepository.getUserInfoUnion(braritroRepository.getSLLoginToken(), 1, BUSINESS_CODE).onSuccess {
                    withContext(mainDispatcher) {
                        mView?.getUserInfoUnion(it)
                    }
                }
            }
        }
    }

    override fun logout() {
        launch{
            // This flag is set before the request, so it stays set even when the call fails or
            // returns a false flag.
            JumpActivityUtils.setLogoutByUserSelf()
            withContext(backgroundContext) {
                braritroRepository.accountLoginOut(braritroRepository.getSLLoginToken()).onSuccess {
                    // When the server answers with flag false, nothing is cleared and the user
                    // stays on this screen; only a true flag or a failed call leads to clean-up
                    // and navigation.
                    if (it.flag) {
                        // 登出成功，清除本地存储的登录状态
                        braritroRepository.saveLoginState(false)
                        // 确保清除所有登录相关的本地存储
                        braritroRepository.saveSLLoginToken("")
                        braritroRepository.saveKGULoginToken("")
                        // All stored state is reset before navigateToLoginActivity runs, so the
                        // cleared tokens and language preferences are in place when the login
                        // screen opens.
                        LanguageRelatedSpManager.clearAllSpRelatedLanguage()
                        withContext(mainDispatcher) {
                            mView?.navigateToLoginActivity()
                        }
                    }
                }.onFailure {
                    // 即使登出API调用失败，也应该清除本地状态
                    braritroRepository.saveLoginState(false)
                    // These are the same three resets as in the success branch; changing one
                    // branch without the other makes the two logout exits leave different local
                    // state.
                    braritroRepository.saveSLLoginToken("")
                    braritroRepository.saveKGULoginToken("")
                    LanguageRelatedSpManager.clearAllSpRelatedLanguage()
                    // 即使API调用失败，也要导航回登录页面
                    withContext(mainDispatcher) {
                        mView?.navigateToLoginActivity()
                    }
                }
            }
        }
    }

    override fun refreshCache() {
        launch {
            withContext(backgroundContext) {
                // The result is forwarded unchanged, and a failed refresh shows nothing to the
                // user.
                braritroRepository.refreshCacheIntall(braritroRepository.getSLLoginToken()).onSuccess {
                    withContext(mainDispatcher) {
                        mView?.showRefreshCacheResult(it)
                    }
                }
            }
        }
    }

    override fun updateIcon(position: Int){
        launch {
            withContext(backgroundContext) {
                // Only the long language code and the icon position are filled in; the other three
                // request fields are passed as null.
                braritroRepository.updBasicMsg(braritroRepository.getSLLoginToken(), UpdBasicMsgReq(MultiLanguageHelper.getLongLanguage(),null, position, null, null)).onSuccess {

                    withContext(mainDispatcher) {
                        // The view receives the position that was sent, not a value read from the
                        // response.
                        mView?.onUpdateIconSucceed(position)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * getUserInfoUnion sends this fixed code with every union info request.
         */
        const val BUSINESS_CODE = "B00000000002"
    }
}
