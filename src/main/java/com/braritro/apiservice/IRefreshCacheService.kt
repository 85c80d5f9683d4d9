/*
 * Declares an ARouter provider whose suspending refresh reports its outcome through the
 * IRefreshResultCallback the caller passes in.
 */
package com.braritro.apiservice

import com.alibaba.android.arouter.facade.template.IProvider
import com.braritro.apiservice.callback.IRefreshResultCallback

interface IRefreshCacheService : IProvider {

    suspend fun refreshCache(callback: IRefreshResultCallback)
}
