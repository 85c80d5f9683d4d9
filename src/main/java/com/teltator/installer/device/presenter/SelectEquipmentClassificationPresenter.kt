/*
 * Fetches the list of upgradeable components for one device from the repository and passes a
 * successful result to a caller-supplied callback. The work runs in a coroutine launched from the
 * BasePresenter scope, with the repository call on backgroundContext. A failed result never calls
 * the callback, so the caller gets no signal in that case.
 */
package com.teltator.installer.device.presenter

import com.teltator.installer.core.base.IView
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.resp.UpgradeableComponentResp
import com.teltator.installer.device.contract.SelectEquipmentClassificationContract
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectEquipmentClassificationPresenter(
  @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
  @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
  private val braritroRepository: SLRepository
) : BasePresenter<IView>(ioDispatcher, mainDispatcher), SelectEquipmentClassificationContract.Presenter {

  override fun getUpgradeableComponent(
    moduleType: Int,
    deviceTypeCode: Int,
    deviceSn: String,
    callback: (List<UpgradeableComponentResp>) -> Unit
  ) {
    launch {
      withContext(backgroundContext) {
        // The login token is read inside the same background block, just before the request that
        // needs it.
        val devicePairResult: kotlin.Result<List<UpgradeableComponentResp>> =
          braritroRepository.getUpgradeableComponent(
            braritroRepository.getSLLoginToken(),
            moduleType,
            deviceTypeCode,
            deviceSn
          )

        // getOrThrow is only reached when isSuccess is true, so it returns the list here instead
        // of throwing.
        if (devicePairResult.isSuccess) {
          val componentResp: List<UpgradeableComponentResp> = devicePairResult.getOrThrow()
          // Switches to the main dispatcher so the callback may update the UI directly.
          withContext(mainDispatcher) {
            callback(componentResp)
          }
        }
        devicePairResult.exceptionOrNull()
      }
    }
  }
}
