/*
 * Screen callbacks for master login: the login response, an AcListItemMaster list with a login
 * flag, and a jump to sign-up.
 */
package com.telvevel.starter.login.activity.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.telvevel.starter.login.net.master.res.AcListItemMaster
import com.telvevel.starter.login.net.master.res.LoginMasterRes

interface IMasterLoginView: IBaseView {
     fun loginMasterSuccess(res: LoginMasterRes?)
     fun onMasterAcListBack(datalist: List<AcListItemMaster>?, login: Boolean)
     fun gotoSignUp()
}
