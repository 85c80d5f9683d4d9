/*
 * Wraps a single loginName string as an immutable value compared by content.
 */
package com.braritro.commonbusinesslib.settings.account.net.req.unionuser

data class UpdateUserNameReq(val loginName: String)
