/*
 * Contract with one callback reporting that a user field update succeeded.
 */
package com.braritro.commonbusinesslib.settings.setting.activity.interfaces

import com.braritro.common.base.constrct.IBaseView

interface IMeshEditUserItemView: IBaseView {
    fun updateSuccess()
}
