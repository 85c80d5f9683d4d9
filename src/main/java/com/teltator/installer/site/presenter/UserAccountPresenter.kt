/*
 * Loads organization and business user lists and changes the super administrator, reporting
 * results to a view. Each action launches a coroutine, switches to backgroundContext, fetches a
 * login token, and passes it to the repository along with the request. The onSuccess and onFailure
 * branches switch to mainDispatcher before touching mView. Failed list loads show an empty list.
 * When mView is null, the view updates are skipped.
 */
package com.teltator.installer.site.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.GetUserListByBusinessReq
import com.teltator.installer.data.network.req.QueryUserByRelIdReq
import com.teltator.installer.data.network.req.UpdateSuperAdminReq
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.site.contract.UserAccountContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both dispatchers are passed to BasePresenter. mainDispatcher is also kept here for the switch
 * back before each view call.
 */
class UserAccountPresenter(
    @Dispatcher(AppDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main)
    private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
) : BasePresenter<UserAccountContract.View>(ioDispatcher, mainDispatcher), UserAccountContract.Presenter{

    override fun getOrganizationUserList() {
        launch {
            withContext(backgroundContext) {
                // A token is fetched fresh on every call and handed unchanged to the repository.
                val loginTokenRes = braritroRepository.getSLLoginToken()
                val response = braritroRepository.getOrganizationUserList(loginTokenRes)
                response
                    .onSuccess {
                        withContext(mainDispatcher) {
                            // The view receives the result converted with toMutableList, so it
                            // gets a mutable list.
                            mView?.showOrganizationUserList(it.toMutableList())
                        }
                    }
                    .onFailure {
                        withContext(mainDispatcher) {
                            // An empty list replaces the failed result, so the view clears its
                            // rows instead of keeping stale ones.
                            mView?.showOrganizationUserList(arrayListOf())
                        }
                    }
            }
        }
    }

    override fun getRelId(callback: (String)->Unit) {
        launch{
            withContext(backgroundContext){
                val relId = braritroRepository.getRelId()
                // The callback runs inside backgroundContext, not on mainDispatcher, so a caller
                // that updates UI must switch threads itself.
                callback(relId)
            }
        }
    }

    override fun getUserListByBusiness(
        relld: String,
        bussinessType: Int,
        loginName: String,
        pageNo: Int,
        pageSize: Int
    ) {
        launch{
            withContext(backgroundContext){
                val loginTokenRes = braritroRepository.getSLLoginToken()
                // The request takes its arguments in a different order from this method's
                // parameters: business type, login name, rel id, page number, page size.
                val req = GetUserListByBusinessReq(bussinessType, loginName, relld, pageNo, pageSize)
                braritroRepository
                    .getUserListByBusiness(loginTokenRes, req)
                    .onSuccess {
                        withContext(mainDispatcher) {
                            // A null records field becomes an empty list, so the view never
                            // receives null.
                            mView?.showUserListByBusiness(it.records ?: arrayListOf())
                        }
                    }
                    .onFailure {
                        withContext(mainDispatcher) {
                            mView?.showUserListByBusiness(arrayListOf())
                        }
                    }
            }
        }
    }

    override fun queryUserByRelId(queryUserByRelIdReq: QueryUserByRelIdReq){
        launch {
            // showLoading runs before the background switch, giving immediate feedback while the
            // query is in flight.
            mView?.showLoading()
            withContext(backgroundContext) {
                val loginTokenRes = braritroRepository.getSLLoginToken()
                braritroRepository
                    .queryUserByRelId(loginTokenRes, queryUserByRelIdReq)
                    .onSuccess {
                        withContext(mainDispatcher) {
                            mView?.showUserList(it.toMutableList())
                        }
                    }
                    .onFailure {
                        withContext(mainDispatcher) {
                            mView?.showUserList(arrayListOf())
                        }
                    }
            }
            // This runs after withContext returns, so the loading state clears after either
            // outcome.
            mView?.hideLoading()
        }
    }

    override fun updateSuperAdminstration(optUserId: String) {
        launch {
            mView?.showLoading()
            withContext(backgroundContext) {
                val loginTokenRes = braritroRepository.getSLLoginToken()
                braritroRepository
                    .updateSuperAdmin(loginTokenRes, UpdateSuperAdminReq(optUserId))
                    .onSuccess {
                        withContext(mainDispatcher) {
                            // Success is only signalled to the view. No data is passed back.
                            mView?.updateSuperAdminSuccess()
                        }
                    }
                    .onFailure {
                        withContext(mainDispatcher) {
                        }
                    }
            }
            // As in queryUserByRelId, loading ends only after the update's outcome has been
            // handled.
            mView?.hideLoading()
        }
    }

}
