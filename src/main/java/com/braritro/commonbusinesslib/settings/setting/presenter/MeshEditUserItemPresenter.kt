/*
 * Sends a user's new address or real name to the account repository and reports the outcome to the
 * view. Each update shows loading on the view, then calls the repository inside a coroutine
 * started with launch. The reply is handled through parseData: the success callback calls
 * updateSuccess, and the complete callback dismisses loading. The view is read through getView
 * each time, so any view call is skipped when it returns null.
 */
package com.braritro.commonbusinesslib.settings.setting.presenter

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.data.net.req.UpdBasicMsgReq
import com.braritro.commonbusinesslib.settings.account.net.RepositoryUnionUserAccount
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.UpdatePlantOwnerUserNameReq
import com.braritro.commonbusinesslib.settings.setting.activity.interfaces.IMeshEditUserItemView
import com.braritro.commonbusinesslib.settings.setting.presenter.interfaces.IMeshEditUserItemPresenter
import com.braritro.language.MultiLanguageHelper
import com.braritro.nethttplib.utils.parseData

class MeshEditUserItemPresenter(view: IMeshEditUserItemView) : BasePresenter<IMeshEditUserItemView>(view),IMeshEditUserItemPresenter {

    /**
     * Created on first use and shared by both update methods.
     */
    private val unionUserRepository by lazy { RepositoryUnionUserAccount() }

    override fun onPresentDestroy() {

    }


    override fun updateAddress(address:String){
        getView()?.showLoading()
        launch {
            // Only the language and the address are sent; the other fields keep their defaults
            unionUserRepository.updBasicMsg(UpdBasicMsgReq(MultiLanguageHelper.getPublicLongLanguage(), address = address)).parseData {
                setOnSuccess { _, _, _ ->
                    getView()?.updateSuccess()
                }
                setOnComplete {
                   getView()?.dismissLoading()
                }
            }
        }

    }

    override fun updateRealName(realName: String) {
        getView()?.showLoading()
        launch {
            // The real name is sent through updatePlantOwnerNickName, wrapped in
            // UpdatePlantOwnerUserNameReq.
            unionUserRepository.updatePlantOwnerNickName(UpdatePlantOwnerUserNameReq(realName)).parseData {
                setOnSuccess { _, _, _ ->
                    getView()?.updateSuccess()
                }
                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
        }
    }
}
