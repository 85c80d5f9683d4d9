/*
 * Declares an ARouter provider that receives PairIdcParams config events and has a separate
 * onDestroy teardown hook.
 */
package com.braritro.apiservice

import com.alibaba.android.arouter.facade.template.IProvider
import com.braritro.apiservice.bean.PairIdcParams

interface IPairIdcService: IProvider {

    fun onReceiveConfigEvent(params: PairIdcParams)

    fun onDestroy()
}
