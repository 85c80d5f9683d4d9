/*
 * Presenter contract for IIdcView that loads IDC lists, either all or login-only, or filtered by
 * area code. It also resolves a default country, an IDC or a tag name from a given list.
 */
package com.telvevel.starter.login.persenter.interfaces

import com.braritro.baselib.user.bean.IdcLisResItem
import com.braritro.common.base.constrct.IBasePresenter
import com.telvevel.starter.login.activity.interfaces.IIdcView

interface IIdcPresenter : IBasePresenter<IIdcView> {
    /**
     * 获取idc列表
     * @param isLogin 只获取登陆的idc列表
     * */
    fun getLoginIdcList(isLogin:Boolean)

    /**
     * newList may be null, so implementations must handle a missing list together with the
     * currentTagIdc value.
     */
    fun getDefaultCountryAndIdc(currentTagIdc:Int,newList:List<IdcLisResItem>?)
    /**
     * 获取idc列表
     * @param code 只获取属于区号的idc列表
     * */
    fun getIdcListByCode(code:String?)
    fun getCurrentTagName(currentTagIdc:Int,newList:List<IdcLisResItem>?)
}
