/*
 * View callback that receives a success flag from an update request.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.share.interfaces

import com.braritro.common.base.constrct.IBaseView

interface IHSModifyNickView:IBaseView{
    fun updateInviteUserInfoSuccess(success: Boolean)
}
