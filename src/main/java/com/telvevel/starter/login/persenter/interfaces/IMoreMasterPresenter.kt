/*
 * Presenter contract for IMoreMasterView with two actions: load the demo list and open the local
 * web page.
 */
package com.telvevel.starter.login.persenter.interfaces

import android.content.Context

import com.braritro.common.base.constrct.IBasePresenter
import com.telvevel.starter.login.activity.interfaces.IMoreMasterView

interface IMoreMasterPresenter : IBasePresenter<IMoreMasterView> {

    fun demoList()
    fun jumpToV5Location(context: Context)

}
