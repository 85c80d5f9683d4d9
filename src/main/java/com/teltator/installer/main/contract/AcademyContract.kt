/*
 * MVP contract for the academy screen: the presenter fetches academy data, and the view displays
 * it through showAcademyInfo.
 */
package com.teltator.installer.main.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.main.bean.AcademyData

interface AcademyContract {
    interface View : IView {
        fun showAcademyInfo(academyData: AcademyData)
    }

    interface Presenter : IPresenter<AcademyContract.View> {
        fun getAcademyData()
    }
}
