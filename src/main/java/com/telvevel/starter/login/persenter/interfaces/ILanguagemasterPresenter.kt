/*
 * Presenter contract for ILanguagemasterView with two language switches, one for v5 and one for
 * installer, each taking a Context and a lang string.
 */
package com.telvevel.starter.login.persenter.interfaces

import android.content.Context

import com.braritro.common.base.constrct.IBasePresenter
import com.telvevel.starter.login.activity.interfaces.ILanguagemasterView

interface ILanguagemasterPresenter : IBasePresenter<ILanguagemasterView> {
    fun v5ChangeLang(context: Context,  lang:String)
    fun installerChangeLang(context: Context,  lang:String)
}
