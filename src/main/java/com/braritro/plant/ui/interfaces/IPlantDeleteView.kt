/*
 * Plant deletion view contract: the view gets user info and the results of code sending and
 * deletion, and it toggles the error hint and whether the delete button is clickable.
 */
package com.braritro.plant.ui.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.braritro.plant.net.res.GetUserInfoUnionRes

interface IPlantDeleteView : IBaseView {
    fun getUserInfoUnion(getUserInfoUnionRes: GetUserInfoUnionRes?)
    fun deleteSucceed()
    fun sendCode(success: Boolean,message: String?)
    //错误提示是否需要显示或者隐藏
    fun showOrDismissErrorHint(show:Boolean)
    //修改删除按钮是否可点击
    fun changeDeleteButtonClickable(clickable:Boolean)
}
