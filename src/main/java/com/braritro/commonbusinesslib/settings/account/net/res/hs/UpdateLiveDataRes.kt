/*
 * Holds a nullable livaDataFlag that defaults to false when no argument is given.
 */
package com.braritro.commonbusinesslib.settings.account.net.res.hs

data class UpdateLiveDataRes(
    val livaDataFlag: Boolean? = false
)
