/*
 * Holds a single flag that defaults to "storage" when built without arguments.
 */
package com.teltator.installer.data.network.req

data class CrmCountryListReq(val flag: String = "storage")
