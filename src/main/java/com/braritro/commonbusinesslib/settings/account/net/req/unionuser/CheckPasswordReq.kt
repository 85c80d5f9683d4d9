/*
 * Immutable holder for one password string, and equality compares only that string.
 */
package com.braritro.commonbusinesslib.settings.account.net.req.unionuser

data class CheckPasswordReq(val password: String)
