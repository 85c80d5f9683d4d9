/*
 * The presenter fetches a group link for a given groupType and hands the link string to
 * showFacebookGroupLink.
 */
package com.teltator.installer.support.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView

interface FacebookContract {
    interface View : IView {

        fun showFacebookGroupLink(facebookGroupLink: String)
    }

    interface Presenter : IPresenter<View> {

        fun getFacebookGroupList(groupType: String)
    }
}
