/*
 * Immutable value holder that pairs an email with a relId and compares by value.
 */
package com.teltator.installer.data.network.req

data class CheckEmailReq(val email: String, val relId: String)
