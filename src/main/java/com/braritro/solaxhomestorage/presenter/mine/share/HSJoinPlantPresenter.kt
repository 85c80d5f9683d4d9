/*
 * Joins the user to a shared plant with a share code in two network steps. First it checks the
 * code's status. Only when that check returns a non-null result does it send the join request with
 * the same code. Loading is shown once before the check and stays visible into the join step. The
 * check's null result, failure and error each dismiss it, and the join dismisses it when it
 * completes.
 */
package com.braritro.solaxhomestorage.presenter.mine.share

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.nethttplib.utils.parseData
import com.braritro.solaxhomestorage.net.RepositoryMePlantShareClientHs
import com.braritro.solaxhomestorage.net.req.GetShareCodeStatusReq
import com.braritro.solaxhomestorage.presenter.mine.share.interfaces.IHSJoinPlantPresenter
import com.braritro.solaxhomestorage.ui.activity.mine.share.interfaces.IHSJoinPlantView

class HSJoinPlantPresenter(view: IHSJoinPlantView) : BasePresenter<IHSJoinPlantView>(view),
    IHSJoinPlantPresenter {

    /**
     * The repository is created lazily, on the first request.
     */
    private val plantShareRepository by lazy { RepositoryMePlantShareClientHs() }

    override fun onPresentDestroy() {

    }

    override fun getShareCodeStatusToJoinPlant(shareCode: String) {
        val req = GetShareCodeStatusReq(shareCode)
        getView()?.showLoading()
        launch {
            plantShareRepository.getShareCodeStatus(req).parseData(getView()?.getToastContext()) {
                // When the check returns a result, loading stays visible until joinPlant
                // finishes.
                setOnSuccess { code, result ,msg->
                    if (result!=null){
                        //验证成功 加入
                        joinPlant(shareCode)
                    } else {
                        getView()?.dismissLoading()
                    }
                }
                setOnFailed { code, msg,result ->
                   getView()?.dismissLoading()
                    // A null failure message becomes an empty toast.
                    getView()?.showToastFailure(msg?:"")
                }
                setOnError { _, errorMsg ->
                    getView()?.dismissLoading()
                    getView()?.showToastFailure(errorMsg)
                }
            }
        }
   }
   private fun joinPlant(shareCode: String){
        // The join reuses the status-check request type, carrying only the share code.
        val req = GetShareCodeStatusReq(shareCode)
        launch {
            plantShareRepository.joinPlant(req).parseData(getView()?.getToastContext()) {
                setOnSuccess { code, result ,msg->
                    if (result!=null){
                        // A success with a null result shows nothing, but setOnComplete still
                        // dismisses loading.
                        getView()?.joinPlantSuccess()
                    }
                }
                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
        }
    }

}
