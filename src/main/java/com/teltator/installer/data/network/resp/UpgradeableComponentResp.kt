/*
 * Pairs a non-null code and name, and implements java.io.Serializable.
 */
package com.teltator.installer.data.network.resp

import java.io.Serializable

data class UpgradeableComponentResp(
    val code:String,
    val name:String
): Serializable
