/*
 * Declares the presenter contract for the share member list: loading a site's invite records page
 * by page and getting a share code of a given type.
 */
package com.braritro.solaxhomestorage.presenter.mine.share.interfaces

import com.braritro.common.base.constrct.IBasePresenter
import com.braritro.solaxhomestorage.ui.activity.mine.share.interfaces.IHSShareMemberListView

interface IHSShareMemberListPresenter : IBasePresenter<IHSShareMemberListView> {

    fun getSiteInviteRecordList(pageIndex: Int, pageSize: Int, siteId: String)

    fun getShareCode(siteId: String, shareType: Int)

}
