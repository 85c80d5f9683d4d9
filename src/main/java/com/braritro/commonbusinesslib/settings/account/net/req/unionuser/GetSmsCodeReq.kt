/*
 * Carries an Int type and an email; siteName defaults to null when not passed.
 */
package com.braritro.commonbusinesslib.settings.account.net.req.unionuser

data class GetSmsCodeReq(val type: Int, val email: String, val siteName: String? = null)
