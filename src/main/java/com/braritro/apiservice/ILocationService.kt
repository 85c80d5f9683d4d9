/*
 * Declares an ARouter provider that suspends and returns a LocationAddress, or null, for a given
 * privacy flag.
 */
package com.braritro.apiservice

import com.alibaba.android.arouter.facade.template.IProvider
import com.braritro.apiservice.bean.LocationAddress

interface ILocationService : IProvider {

    suspend fun getLocation(isPrivacy: Boolean): LocationAddress?
}
