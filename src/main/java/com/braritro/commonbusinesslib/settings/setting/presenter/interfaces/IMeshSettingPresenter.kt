/*
 * Presenter contract for the settings screen, typed to IMeshSettingView: it changes the app
 * language, inverter temperature defaults, live-data switch and currency, and fetches the
 * temperature defaults, live-data switch and currency back for display. Cache size lookup and
 * cache clearing take a Context from the caller.
 */
package com.braritro.commonbusinesslib.settings.setting.presenter.interfaces

import android.content.Context
import com.braritro.common.base.constrct.IBasePresenter
import com.braritro.common.data.net.res.Money
import com.braritro.commonbusinesslib.settings.setting.activity.interfaces.IMeshSettingView

interface IMeshSettingPresenter : IBasePresenter<IMeshSettingView>{

    //设置应用语言
    fun setLanguages(language: String, country: String, langIndex: Int)
    //设置界面显示默认逆变器温度单位
    fun updateTemp(minTemp: Int, maxTemp: Int)
    //设置界面显示默认逆变器温度单位回显
    fun getCustomDefaultData()
    //获取缓存大小
    fun getCacheSize(context: Context)
    //删除缓存
    fun deleteCache(context: Context)

    /**
     * 查找实时数据开关状态
     */
    fun getLiveDataInSettings()

    /**
     * 更新实时数据开关状态
     */
    fun updateLiveDataInSettings(switchState : Boolean)

    /**
     * 更新当前币种
     */
    fun updateCurrency(money: Money)

    /**
     * 获取当前币种
     */
    fun getEssCurrency()
}
