/*
 * Screen callbacks reporting an icon update by tag and redisplaying the user.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.account.interfaces

import com.braritro.common.base.constrct.IBaseView

interface IHSMineAccountInfoView : IBaseView {

    fun onUpdateIconSucceed(imgTag:Int)

    fun showUser();

}
