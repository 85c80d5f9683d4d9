/*
 * Declares an ARouter provider with two suspending refresh entry points, one taking userNo.
 */
package com.braritro.apiservice

import com.alibaba.android.arouter.facade.template.IProvider

interface IRefreshHuFrontDomainService : IProvider{

    suspend fun refreshByV5()

    suspend fun refreshByInstaller(userNo: String)
}
