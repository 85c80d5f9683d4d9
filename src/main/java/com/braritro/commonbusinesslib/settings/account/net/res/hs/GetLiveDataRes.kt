/*
 * Holds a nullable livaDataFlag that is false unless another value is passed in.
 */
package com.braritro.commonbusinesslib.settings.account.net.res.hs

data class GetLiveDataRes(
    val livaDataFlag: Boolean? = false
)
