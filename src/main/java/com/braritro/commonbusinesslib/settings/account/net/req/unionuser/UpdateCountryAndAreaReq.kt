/*
 * Holds one non-null country string as an immutable data-class value.
 */
package com.braritro.commonbusinesslib.settings.account.net.req.unionuser

data class UpdateCountryAndAreaReq(val country: String)
