/*
 * View contract with six callbacks that a presenter uses to return results. Owner info, member
 * info and share-code responses arrive as objects, and the update and delete outcomes arrive as
 * success flags.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.share.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.braritro.solaxhomestorage.net.res.GetShareCodeRes
import com.braritro.solaxhomestorage.net.res.GetShareMemberInfoRes
import com.braritro.solaxhomestorage.net.res.GetSiteOwnerUserRes

interface IHSShareMemberInfoView:IBaseView{
    fun updateInviteUserInfoSuccess(success: Boolean, authType: Int)
    fun updateOwnerInfoSuccess(res: GetSiteOwnerUserRes)
    fun showMemberInfo(res: GetShareMemberInfoRes)
    fun getShareCodeResult(res:GetShareCodeRes)
    fun deleteInviteUserSuccess(success: Boolean)
    fun deleteShareCodeSuccess(success: Boolean)
}
