/*
 * Point-mall MVP contract: the presenter fetches the mall URL, and the view loads it.
 */
package com.teltator.installer.main.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView

interface PointMallFragmentContract {
    interface View : IView {
        fun loadUrl(url: String)
    }

    interface Presenter : IPresenter<PointMallFragmentContract.View> {
        fun getPointMallUrl()
    }
}
