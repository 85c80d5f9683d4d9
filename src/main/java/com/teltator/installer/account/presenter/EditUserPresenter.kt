/*
 * Fetches and updates an end user's account through the repository. Each request first gets a
 * login token and then makes the matching repository call. The work runs in a coroutine launched
 * from the presenter and is moved to backgroundContext for both calls. It switches to
 * mainDispatcher only to hand a successful result to the caller's callback.
 */
package com.teltator.installer.account.presenter

import com.teltator.installer.core.base.IView
import com.teltator.installer.account.contract.EditUserContract
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.UpdateEndUserReq
import com.teltator.installer.data.network.resp.AccountInfoResp
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditUserPresenter(
  @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
  @Dispatcher(AppDispatchers.Main) val mainDispatcher: CoroutineDispatcher,
  val braritroRepository: SLRepository
) : BasePresenter<IView>(ioDispatcher, mainDispatcher), EditUserContract.Presenter {

  override fun getEndUserInfo(userId: String, callback: (AccountInfoResp) -> Unit) {
    launch {
      withContext(backgroundContext) {
        // A token is fetched afresh for every request, and the user lookup waits for it within the
        // same background block.
        val slToken = braritroRepository.getSLLoginToken()
        braritroRepository.endUserInfo(slToken, userId)
          .onSuccess {
            // The callback runs only in the success branch, so a failed call leaves the caller
            // with no response.
            withContext(mainDispatcher) {
              callback(it)
            }
          }
      }
    }
  }

  override fun updateEndUser(
    updateEndUserReq: UpdateEndUserReq,
    callback: (Boolean) -> Unit
  ) {
    launch {
      withContext(backgroundContext) {
        val slToken = braritroRepository.getSLLoginToken()
        // The same token-then-call sequence as getEndUserInfo applies, and the Boolean success
        // value is passed straight to the callback.
        braritroRepository.updateEndUser(slToken, updateEndUserReq)
          .onSuccess {
            withContext(mainDispatcher) {
              callback(it)
            }
          }
      }
    }
  }
}
