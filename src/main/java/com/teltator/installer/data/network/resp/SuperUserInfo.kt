/*
 * Nullable userId and loginName; Serializable, so instances can go through Java serialization.
 */
package com.teltator.installer.data.network.resp

import java.io.Serializable

data class SuperUserInfo(
    val userId: String?,
    val loginName: String?
) : Serializable
