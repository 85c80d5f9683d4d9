/*
 * Declares the presenter contract for changing an invited member's nickname and role, or the plant
 * owner's user name, for the modify-nick view.
 */
package com.braritro.solaxhomestorage.presenter.mine.share.interfaces

import com.braritro.common.base.constrct.IBasePresenter
import com.braritro.solaxhomestorage.ui.activity.mine.share.interfaces.IHSModifyNickView

interface IHSModifyNickPresenter : IBasePresenter<IHSModifyNickView> {

    fun updateInviteUserInfo(shareCode: String, inviteRecordId: String, nick: String, role: Int?)

    fun updatePlantOwnerUserName(userName: String)

}
