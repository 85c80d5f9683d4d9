/*
 * Callback asking the screen to apply a chosen locale and recreate itself.
 */
package com.telvevel.starter.login.activity.interfaces

import com.braritro.common.base.constrct.IBaseView

interface ILanguagemasterView: IBaseView {
     fun onSelectAndReCreateActivity(selectLanguageLocal: String)
}
