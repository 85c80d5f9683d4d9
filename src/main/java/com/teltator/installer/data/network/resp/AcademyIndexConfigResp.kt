/*
 * Response carrying the avatar, first and last name, and lists of Icon and ModuleContent entries.
 */
package com.teltator.installer.data.network.resp

data class AcademyIndexConfigResp(
    val avatar: String,
    val iconList: List<Icon>,
    val radioList: List<ModuleContent>,
    val firstName: String,
    val lastName: String,
)
