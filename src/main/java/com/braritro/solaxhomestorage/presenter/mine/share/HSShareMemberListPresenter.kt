/*
 * Presenter that fetches a site's share code and pages of its invite records through a lazily
 * created share repository, and passes results back to the attached view. Each call builds a
 * request object, runs the repository call inside launch and routes the outcome through parseData
 * callbacks. The share-code call shows a loader first and dismisses it in onComplete, while the
 * record-list call ends the view's refresh or load-more state.
 */
package com.braritro.solaxhomestorage.presenter.mine.share

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.nethttplib.utils.parseData
import com.braritro.solaxhomestorage.net.RepositoryMePlantShareClientHs
import com.braritro.solaxhomestorage.net.req.GetShareCodeReq
import com.braritro.solaxhomestorage.net.req.GetSiteMemberSharePageReq
import com.braritro.solaxhomestorage.presenter.mine.share.interfaces.IHSShareMemberListPresenter
import com.braritro.solaxhomestorage.ui.activity.mine.share.interfaces.IHSShareMemberListView

class HSShareMemberListPresenter(view: IHSShareMemberListView) :BasePresenter<IHSShareMemberListView>(view),
    IHSShareMemberListPresenter {
    /**
     * Created on first use, so a presenter that never issues a request never builds a repository.
     */
    private val plantShareRepository: RepositoryMePlantShareClientHs by lazy {
        RepositoryMePlantShareClientHs()
    }

   override fun getShareCode(siteId:String,share_type:Int){
        val req = GetShareCodeReq(siteId, share_type,"")
        getView()?.showLoading()

        launch {
            val request = plantShareRepository.getShareCode(req)
            // getView is qualified with the presenter so that it resolves to this presenter's view
            // inside the parseData builder lambda.
            request.parseData(this@HSShareMemberListPresenter.getView()?.getToastContext()) {
                // A null result is not forwarded, so the view only sees the loader being
                // dismissed.
                onSuccess = { code, result, message ->
                    result?.let {
                        this@HSShareMemberListPresenter.getView()?.getShareCodeResult(it)
                    }

                }

                onComplete = {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    override fun getSiteInviteRecordList(pageNo: Int, pageSize: Int,siteId:String){
        val req = GetSiteMemberSharePageReq(pageNo, pageSize, siteId)
        launch {
            val request = plantShareRepository.getSiteInviteRecordList(req)
            request.parseData {
                // Every page's success passes pageNo along with the result, which may be null.
                onSuccess = { _, result, _ ->
                    getView()?.refreshList(pageNo, result)
                }
                // only the first page reports load errors to the view
                onFailed = { _, msg, _ ->
                    if (pageNo==1){
                            getView()?.onErrorFirst(msg)
                    }
                }
                // Follows the same page 1 rule as onFailed.
                onError = { _, msg ->
                    if (pageNo==1){
                            getView()?.onErrorFirst(msg)
                    }
                }

                // Stops the view's refresh or load-more indicator once the request has been
                // handled.
                onComplete = {
                    getView()?.onRefreshOrLoadMoreEnd()
                }
            }
        }

    }

    /**
     * The presenter holds no resources of its own, so nothing is released here.
     */
    override fun onPresentDestroy() {

    }

}
