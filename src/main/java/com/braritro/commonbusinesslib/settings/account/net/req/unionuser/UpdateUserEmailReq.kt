/*
 * Pairs an email with a code string, and both are required and non-null.
 */
package com.braritro.commonbusinesslib.settings.account.net.req.unionuser

data class UpdateUserEmailReq(val email: String, val code: String)
