/*
 * Callback for a finished demo login, carrying the demo string and a login response that may be
 * null.
 */
package com.telvevel.starter.login.activity.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.telvevel.starter.login.net.master.res.LoginMasterRes

interface IDemoLoginView: IBaseView {
    fun demoLoginSuccess(demo: String, res: LoginMasterRes?)
}
