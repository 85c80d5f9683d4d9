/*
 * Holds a single Boolean flag, compared by value as a data class.
 */
package com.teltator.installer.data.network.resp

data class LoginOutResp(
    val flag: Boolean
)
