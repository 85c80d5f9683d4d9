/*
 * Immutable request value holding a single Boolean, livaDataFlag, compared by value.
 */
package com.braritro.commonbusinesslib.settings.account.net.req.hs

data class UpdateLiveDataReq(val livaDataFlag: Boolean)
