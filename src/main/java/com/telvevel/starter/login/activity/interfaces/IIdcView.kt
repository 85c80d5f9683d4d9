/*
 * Screen callbacks for choosing a country and IDC. They carry a chosen list position, a full list
 * with a flag for showing a dialog, lookups by country code, and failure messages.
 */
package com.telvevel.starter.login.activity.interfaces

import com.braritro.baselib.user.bean.IdcLisRes
import com.braritro.baselib.user.bean.IdcLisResItem
import com.braritro.common.base.constrct.IBaseView

interface IIdcView: IBaseView {
     fun setChooseCountryAndIdc(position:Int,idcList:List<IdcLisResItem>)
     fun getLoginIdcFail(message: String?)

     fun resetTagName(second: Int, key:String?)
     fun returnIdcList(idcList: List<IdcLisResItem>?, canShowDialog: Boolean)
     fun returnIdcListByCode(countryCode: String?, t: IdcLisRes?)
     fun returnIdcListByCodeError(message:String?)
}
