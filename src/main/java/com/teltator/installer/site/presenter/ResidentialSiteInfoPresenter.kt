/*
 * Presenter for a residential site screen that loads display info, an intelligent flag and site
 * info, and checks an NMI string. Each public method starts a coroutine with launch and returns at
 * once. The repository-based methods read the login token and make their request inside
 * backgroundContext, then switch to mainDispatcher before touching the view or the callbacks.
 * Results reach the screen only through mView, so nothing is shown while no view is attached.
 * getDisplayInfo uses a separate mesh client and parseData instead of the repository.
 */
package com.teltator.installer.site.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.site.contract.ResidentialSiteInfoConstract
import com.braritro.commonbusinesslib.plant.net.RepositoryMeshPlantClient
import com.braritro.commonbusinesslib.plant.net.req.GetDisplayInfoReq
import com.braritro.nethttplib.installer.InstallerBaseRepository
import com.braritro.nethttplib.utils.parseData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResidentialSiteInfoPresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) val mainDispatcher: CoroutineDispatcher,
    val braritroRepository: SLRepository
) : BasePresenter<ResidentialSiteInfoConstract.View>(ioDispatcher, mainDispatcher),
    ResidentialSiteInfoConstract.Presenter, InstallerBaseRepository {

    /**
     * Created on the first getDisplayInfo call and reused by later calls.
     */
    private val mMeshPlant by lazy {
        RepositoryMeshPlantClient()
    }

    /**
     * This method switches no context itself, unlike the others. Only the success branch of
     * parseData is handled, so a failed request produces no view update.
     */
    override fun getDisplayInfo(siteid: String, businessType: Int) {
        launch {
            mMeshPlant.getDisplayInfo(GetDisplayInfoReq(siteid, businessType))
                .parseData {
                    setOnSuccess { _, data, _ ->
                        mView?.showPopItem(data)
                    }
                }
        }
    }

    override fun getIntelligentFlag(siteid: String) {
        launch {
            withContext(backgroundContext) {
                val getIntelligentFlagResult =
                    braritroRepository.getIntelligentFlag(braritroRepository.getSLLoginToken(), siteid)
                getIntelligentFlagResult.onSuccess { intelligentResp ->
                    withContext(mainDispatcher) {
                        if (intelligentResp != null) {
                            mView?.showIntelligentFlag(intelligentResp)
                        }
                    }
                }
                getIntelligentFlagResult.onFailure {
                }
            }
        }
    }

    override fun getSiteInfo(siteId: String) {
        launch {
            withContext(backgroundContext) {
                val siteInfoResult =
                    braritroRepository.getResidentialSiteInfo(braritroRepository.getSLLoginToken(), siteId)
                // Same pattern as getIntelligentFlag: a null site response updates nothing.
                siteInfoResult.onSuccess { siteInfoResp ->
                    withContext(mainDispatcher) {
                        if (siteInfoResp != null) {
                            mView?.showSiteInfo(siteInfoResp)
                        }
                    }
                }
                siteInfoResult.onFailure {
                }
            }
        }
    }


    /**
     * successCallback reports the server's verdict and failCallback reports a failed request, both
     * on mainDispatcher. For example, a response with flag false calls successCallback(false) and
     * does not call failCallback.
     */
    override fun verifyNmi(
        nmi: String, successCallback: (Boolean) -> Unit, failCallback: () -> Unit
    ) {
        launch {
            withContext(backgroundContext) {
                val verifyNmiResult =
                    braritroRepository.nmiVerify(braritroRepository.getSLLoginToken(), nmi)
                verifyNmiResult.onSuccess { verifyResp ->
                    withContext(mainDispatcher) {
                        if (verifyResp.flag) {
                            successCallback(true)
                        } else {
                            successCallback(false)
                        }
                    }
                }
                verifyNmiResult.onFailure {
                    withContext(mainDispatcher) {
                        failCallback()
                    }
                }
            }
        }
    }
}
