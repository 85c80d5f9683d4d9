/*
 * Validates battery and battery box serial numbers and submits a quality update, each through the
 * repository with the stored login token. Each call launches a coroutine, runs the repository
 * request inside backgroundContext, then switches to mainDispatcher to deliver the result. Serial
 * checks return their Boolean through a caller-supplied callback, while the update reports to the
 * attached view.
 */
package com.teltator.installer.support.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.UpdateQualityReq
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.support.contract.EditWarrantyReviewContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both dispatchers go to BasePresenter as well, and mainDispatcher is also used directly to post
 * results.
 */
class EditWarrantyReviewPresenter(
    @Dispatcher(AppDispatchers.IO) val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) val mainDispatcher: CoroutineDispatcher,
    val braritroRepository: SLRepository
) : BasePresenter<EditWarrantyReviewContract.View>(ioDispatcher, mainDispatcher),
    EditWarrantyReviewContract.Presenter {

    override fun checkBatteryBoxSn(sn: String, callback: (Boolean) -> Unit) {
        launch {
            withContext(backgroundContext) {
                // The login token is read again on every check rather than cached here.
                braritroRepository.checkBatteryBoxSn(braritroRepository.getSLLoginToken(), sn).onSuccess {
                    withContext(mainDispatcher) {
                        callback(it)
                    }
                }.onFailure {
                    // On failure the callback is never invoked, so callers must rely on the view's
                    // checkFailed to learn the outcome.
                    mView?.checkFailed()
                }
            }
        }
    }

    override fun checkBatterySn(sn: String, callback: (Boolean) -> Unit) {
        launch {
            withContext(backgroundContext) {
                braritroRepository.checkBatterySn(braritroRepository.getSLLoginToken(), sn).onSuccess {
                    withContext(mainDispatcher) {
                        callback(it)
                    }
                }.onFailure {
                    mView?.checkFailed()
                }
            }
        }
    }

    override fun updateQuality(updateQualityReq: UpdateQualityReq) {
        launch {
            withContext(backgroundContext) {
                braritroRepository.updateQuality(
                    braritroRepository.getSLLoginToken(),
                    updateQualityReq
                ).onSuccess {
                    withContext(mainDispatcher) {
                        // A null flag counts as false, so the view always receives a definite
                        // Boolean.
                        mView?.showUpdateQualityResult(it.flag ?: false)
                    }
                }.onFailure {
                    // A failed request is shown as false, the same as a rejected update, so the
                    // view cannot tell them apart.
                    withContext(mainDispatcher) {
                        mView?.showUpdateQualityResult(false)
                    }
                }
            }
        }
    }


}
