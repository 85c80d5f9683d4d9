/*
 * Pairs an Int type with a required email string in an immutable value.
 */
package com.braritro.commonbusinesslib.settings.account.net.req.unionuser

data class PublishEmailCodeReq(val type: Int, val email: String)
