/*
 * Immutable data class that carries a userId and a consultkey value.
 */
package com.teltator.installer.data.network.req

data class UpdateMsgStatusReq(val userId: String,
                              val consultkey: String)
