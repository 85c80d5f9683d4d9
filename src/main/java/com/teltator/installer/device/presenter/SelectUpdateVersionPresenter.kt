/*
 * Requests the available update versions described by a GetUpdateVersionReq and shows a successful
 * list on the attached view. The repository call runs on backgroundContext inside a coroutine
 * launched from the BasePresenter scope, using the stored login token. A failed result is not
 * shown to the view.
 */
package com.teltator.installer.device.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.GetUpdateVersionReq
import com.teltator.installer.data.network.resp.UpdateVersionResp
import com.teltator.installer.device.contract.SelectUpdateVersionContract
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectUpdateVersionPresenter(
  @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
  @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
  private val braritroRepository: SLRepository
) : BasePresenter<SelectUpdateVersionContract.View>(ioDispatcher, mainDispatcher), SelectUpdateVersionContract.Presenter {

  override fun getUpdateVersion(getUpdateVersionReq: GetUpdateVersionReq) {
    launch {
      withContext(backgroundContext) {
        val devicePairResult: kotlin.Result<List<UpdateVersionResp>> =
          braritroRepository.getUpdateVersion(
            braritroRepository.getSLLoginToken(),
            getUpdateVersionReq
          )

        if (devicePairResult.isSuccess) {
          val updateVersionResp: List<UpdateVersionResp> = devicePairResult.getOrThrow()
          // The view is reached through a safe call, so if no view is attached when the result
          // arrives, the list is dropped without error.
          withContext(mainDispatcher) {
            mView?.showUpdateVersion(updateVersionResp)
          }
        }
        devicePairResult.exceptionOrNull()
      }
    }
  }
}
