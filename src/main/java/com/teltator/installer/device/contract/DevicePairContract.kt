/*
 * Declares one no-argument presenter call, setPairProtocol, bound to the plain IView with no
 * dedicated view.
 */
package com.teltator.installer.device.contract

import com.teltator.installer.core.base.IView
import com.teltator.installer.core.base.IPresenter

interface DevicePairContract {
    interface Presenter : IPresenter<IView> {

        /**
         * Set pair protocol.
         *
         */
        fun setPairProtocol()
    }
}
