/*
 * Wraps a single token that may be null and has no default.
 */
package com.braritro.common.data.net.req

data class GetCommonReq(
  val token: String?,
)
