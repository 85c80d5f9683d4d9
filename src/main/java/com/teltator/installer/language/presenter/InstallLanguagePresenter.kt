/*
 * Presenter that sends the current long-form language to the server through the repository, along
 * with the stored login token. The call runs inside a coroutine launched through BasePresenter and
 * moves to backgroundContext for the request.
 */
package com.teltator.installer.language.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.language.contract.LanguageContract
import com.braritro.common.data.net.req.UpdBasicMsgReq
import com.braritro.language.MultiLanguageHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InstallLanguagePresenter constructor(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
    ) : BasePresenter<LanguageContract.View>(ioDispatcher,mainDispatcher),LanguageContract.Presenter {
    override fun uploadLanugage() {
        launch {
            withContext(backgroundContext){
                // The token and language are read when the call runs, so a new language must
                // already be set in MultiLanguageHelper before uploadLanugage is called.
                val result = braritroRepository.updBasicMsg(
                    braritroRepository.sLLoginToken,
                    UpdBasicMsgReq(
                        MultiLanguageHelper.getLongLanguage()
                    )
                )
                // Only a successful result reaches this branch; a failed result takes no branch
                // here.
                result.onSuccess {
                    withContext(mainDispatcher){
                    }
                }
            }
        }
    }
}
