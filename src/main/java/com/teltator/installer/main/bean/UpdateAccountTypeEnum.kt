/*
 * Four account kinds, each with an integer code 0 to 3 and a string key.
 */
package com.teltator.installer.main.bean

enum class UpdateAccountTypeEnum(val type: Int, val typeName: String) {
    PERSONAL(0, "personal_account"),
    AGENT_INSTALLER(1, "agent_installer_account"),
    END_USER(2, "end_user_account"),
    FIRM(3, "firm")
}
