/*
 * Screen contract the account security presenter calls to redraw user details.
 */
package com.braritro.commonbusinesslib.settings.setting.activity.interfaces

import com.braritro.common.base.constrct.IBaseView

interface IMeshAccountSecurityView : IBaseView {

    fun showUser()
}
