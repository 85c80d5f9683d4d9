/*
 * Maps account fields to integer codes and field strings; fieldName is a var starting empty, and
 * since enum constants are singletons, any assignment to it is shared app-wide.
 */
package com.teltator.installer.main.bean

enum class MeAccountFieldEnum(val type: Int, val field: String, var fieldName: String) {
    FULL_NAME(0, "fullName", ""),
    PASSWORD(1, "password", ""),
    ACCOUNT_TYPE(2, "userType", ""),
    COMPANY_NAME(3, "companyName", ""),
    SHORT_NAME(4, "shortName", ""),
    CONTACT_PERSON(5, "contacter", ""),
    TELEPHONE(6, "contacterNumber", ""),
    EMAIL(7, "email", ""),
    COUNTRY(8, "country", ""),
    ADDRESS(9, "address", "");

    companion object {
        /**
         * Scans values() in order: getField(7) gives "email", while an unmatched code such as 10
         * gives an empty string.
         */
        fun getField(type: Int): String {
            for (enum in values()) {
                if (type == enum.type) {
                    return enum.field
                }
            }
            return ""
        }
    }
}
