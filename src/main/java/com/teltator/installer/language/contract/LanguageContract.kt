/*
 * View/presenter contract for language upload; restartApp defaults to doing nothing.
 */
package com.teltator.installer.language.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView

interface LanguageContract {
    interface View : IView {
        fun restartApp() {}
    }

    interface Presenter : IPresenter<View> {
        fun uploadLanugage()
    }
}
