/*
 * Pairs each deletion scene for sending a code with a numeric type and a name.
 */
package com.teltator.installer.account.bean

enum class SendCodeSceneEnum(val type: Int, val typeName: String) {
    DEL_SITE(1, "delSite"),
    DEL_END_USER(2, "delEndUser"),
    DEL_BUSINESS(3, "delBusiness");
}
