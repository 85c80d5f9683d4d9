/*
 * Holds the installer account fields that InstallUserManager stores as JSON; each field defaults
 * to an empty string.
 */
package com.braritro.common.manager.user.installer.bean

data class InstallUserAccountBean(
    var email: String? = "",
    var contacterNumber: String? = "",
    var loginName: String? = ""
)
