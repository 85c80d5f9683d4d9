package com.braritro.plant.ui.interfaces.common

import com.braritro.common.base.constrct.IBaseView

/**
 *description： 开户页面的view接口
 */
interface ICommonView : IBaseView{
    /**
     * 从云端获取到国家列表
     * [status] 从云端返回到的状态结果，true代表成功，false代表失败
     **/
    fun retrunCountryType(list: List<String>,index:Int,status:Boolean)

    /**
     * 从云端获获取到到时区
     * [status] 从云端返回到的状态结果，true代表成功，false代表失败
     **/
    fun retrunTimeZone(list: List<String>,index:Int,status:Boolean)

    /**
     * 刷新国家的view显示
     * [countryName] 国家名称
     **/
    fun refreshCountryName(countryName:String)

    /**
     * 刷新时区的View显示
     * [timeZone] 时区
     */
    fun refreshTimeZoneView(timeZone:String)

    /**
     *从云端获取时区等列表失败
     * [message] 错误信息
     **/
    fun reqTimezoneListFromCloudError(message:String?)

}
