package com.braritro.solaxhomestorage.presenter.mine.share.interfaces

import com.braritro.common.base.constrct.IBasePresenter
import com.braritro.solaxhomestorage.ui.activity.mine.share.interfaces.IHSShareMemberInfoView

interface IHSShareMemberInfoPresenter : IBasePresenter<IHSShareMemberInfoView> {

    fun getSiteMajorUserInfo(siteId: String)

    fun getInviteRecordInfo(siteId: String, userId: String)

    fun exitInviteUser(siteId: String, userId: String)

    fun deleteInviteUser(siteId: String, userId: String)

    /**
     * role is non-null here, unlike the nullable role in IHSModifyNickPresenter.
     */
    fun updateInviteUserInfo(
        siteId: String,
        userId: String,
        nickname: String,
        role:Int
    )

    /**
     * This variant also takes a userId, unlike the member-list getShareCode.
     */
    fun getShareCode(siteId: String, shareType: Int, userId: String)

    fun deleteShareCode(shareCode: String)

}
