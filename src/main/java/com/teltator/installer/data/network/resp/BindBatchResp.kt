/*
 * Response holding one nullable WrongSN value, in a property named exactly like its type.
 */
package com.teltator.installer.data.network.resp

data class BindBatchResp(
    val WrongSN: WrongSN?
)
