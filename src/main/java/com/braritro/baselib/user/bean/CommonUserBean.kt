/*
 * User data holder whose equals and copy cover all five properties.
 */
package com.braritro.baselib.user.bean

data class CommonUserBean(
    var userId: String? = null,
    var businessTypes: List<Int>?,
    var userType: Int,
    var grayVersion: String?,
    var idcTag: String? = null
)
