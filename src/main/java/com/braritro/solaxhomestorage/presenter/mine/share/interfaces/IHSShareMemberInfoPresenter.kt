package com.braritro.solaxhomestorage.presenter.mine.share.interfaces

import com.braritro.common.base.constrct.IBasePresenter
import com.braritro.solaxhomestorage.ui.activity.mine.share.interfaces.IHSShareMemberInfoView

interface IHSShareMemberInfoPresenter : IBasePresenter<IHSShareMemberInfoView> {

    fun getSiteMajorUserInfo(siteId: String)

    fun getInviteRecordInfo(inviteRecordId: String, shareCode: String)

    fun exitInviteUser(inviteRecordId: String, shareCode: String)

    fun deleteInviteUser(inviteRecordId: String, shareCode: String)

    /**
     * authType is non-null here, unlike the nullable role in IHSModifyNickPresenter.
     */
    fun updateInviteUserInfo(
        shareCode: String,
        inviteRecordId: String,
        nick: String,
        authType:Int
    )

    /**
     * This variant also takes a shareCode, unlike the member-list getShareCode.
     */
    fun getShareCode(siteId: String, type: Int, shareCode: String)

    fun deleteShareCode(shareCode: String)

}
