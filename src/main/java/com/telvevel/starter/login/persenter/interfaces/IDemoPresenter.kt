/*
 * Presenter contract for IDemoLoginView: open the local web page and log in with a demoSn value.
 */
package com.telvevel.starter.login.persenter.interfaces

import android.content.Context

import com.braritro.common.base.constrct.IBasePresenter
import com.telvevel.starter.login.activity.interfaces.IDemoLoginView

interface IDemoPresenter : IBasePresenter<IDemoLoginView> {

    fun jumpToV5Location(context: Context)
    fun demoLogin(demoSn:String)
}
