/*
 * Validates serial numbers and saves a quality record for the add-warranty screen, passing each
 * outcome to a callback or to the attached view. Every public method follows the same path: launch
 * a coroutine, switch to backgroundContext, read the login token from the repository, then make
 * the matching repository request. The callbacks and the view are reached on mainDispatcher when a
 * request succeeds.
 */
package com.teltator.installer.support.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.SaveQualityReq
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.support.contract.AddWarrantyContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddWarrantyPresenter(
    @Dispatcher(AppDispatchers.IO) val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) val mainDispatcher: CoroutineDispatcher,
    val braritroRepository: SLRepository
) : BasePresenter<AddWarrantyContract.View>(
    ioDispatcher,
    mainDispatcher
), AddWarrantyContract.Presenter {

  override fun checkBatteryBoxSn(
    sn: String,
    callback: (Boolean) -> Unit
  ) {
    launch {
      withContext(backgroundContext) {
        // The token is read again for every request rather than cached, so each call uses the
        // repository's current token.
        val token = braritroRepository.getSLLoginToken()
        val result = braritroRepository.checkBatteryBoxSn(
          token = token,
          sn = sn
        )
        // onSuccess and onFailure are inline, which is what lets a suspending withContext call run
        // inside the lambda.
        result.onSuccess {
          withContext(mainDispatcher) {
            // The callback gets the repository's Boolean answer for this serial number.
            callback.invoke(it)
          }
        }
        result.onFailure {
          mView?.checkFailed()
        }
      }
    }
  }

  override fun checkBatterySn(
    sn: String,
    callback: (Boolean) -> Unit
  ) {
    launch {
      withContext(backgroundContext) {
        val token = braritroRepository.getSLLoginToken()
        val result = braritroRepository.checkBatterySn(
          token = token,
          sn = sn
        )
        result.onSuccess {
          withContext(mainDispatcher) {
            callback.invoke(it)
          }
        }
        result.onFailure {
          mView?.checkFailed()
        }
      }
    }
  }

  override fun checkSn(sn: String) {
    launch {
      withContext(backgroundContext) {
        val token = braritroRepository.getSLLoginToken()
        val result = braritroRepository.checkSn(
          token = token,
          sn = sn
        )
        result.onSuccess {
          withContext(mainDispatcher) {
            mView?.showCheckSnResult(it)
          }
        }
        result.onFailure {
          mView?.updateSnOnErrorStatus()
        }
      }
    }
  }

  override fun saveQuality(saveQualityReq: SaveQualityReq) {
    launch {
      withContext(backgroundContext) {
        val token = braritroRepository.getSLLoginToken()
        val result = braritroRepository.saveQuality(
          token = token,
          req = saveQualityReq
        )
        // Only the response's flag field reaches the view, not the whole response.
        result.onSuccess {
          withContext(mainDispatcher) {
            mView?.showSaveQualityResult(it.flag)
          }
        }
        // A failed request is reported as false, so the view sees a failure the same way as an
        // unsuccessful save.
        result.onFailure {
          withContext(mainDispatcher) {
            mView?.showSaveQualityResult(false)
          }
        }
      }
    }
  }
}
