/*
 * Screen callbacks for a forgotten password: verification-code results and a possibly null list of
 * AcListItemMaster entries.
 */
package com.telvevel.starter.login.activity.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.telvevel.starter.login.net.master.res.AcListItemMaster

interface IForgetPwsMasterView: IBaseView {
     /**
      * Unlike ICreateNewPwsMasterView's version, this callback also receives a key.
      */
     fun onMasterVerificationCode(
        key: String,
        email: String,
        phone: String,
        verificationCode: String
    )

     fun onPhoneVerificationCodeSuccess(
        email: String,
        phone: String,
        verificationCode: String,
        phoneConsContent: String?
    )

     fun onMasterAcListBack(datalist: List<AcListItemMaster>?)
}
