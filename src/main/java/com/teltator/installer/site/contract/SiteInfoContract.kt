/*
 * Presenter-only contract whose single call checks an nmi number, with a Boolean callback and a
 * separate no-argument noStick callback.
 */
package com.teltator.installer.site.contract

import com.teltator.installer.core.base.IView
import com.teltator.installer.core.base.IPresenter

class SiteInfoContract {
    interface Presenter : IPresenter<IView> {
        fun verifyNmi(nmiNum: String, callback: (Boolean) -> Unit, noStick: () -> Unit,)
    }
}
