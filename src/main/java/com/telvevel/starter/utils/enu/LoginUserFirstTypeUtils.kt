/*
 * Maps user type names to integer keys and back through two companion functions. Names are
 * compared with string resources resolved in the app's current language, so a name saved under
 * another language matches none of them and falls to the default branch.
 */
package com.telvevel.starter.utils.enu

import com.solaryaan.R
import com.braritro.common.BraritroApplication

class LoginUserFirstTypeUtils {
    companion object{
        /**
         * Compares the exact text with each resource string in turn; any unmatched name, including
         * an empty one, gives 2. Example: the super admin string gives 1 and the installer string
         * gives 4.
         */
        fun getKeyByName(provinceName: String): Int {
            val value = BraritroApplication.context.resources
            return when (provinceName) {
                value.getString(R.string.string_master_super_admin) ->{
                    1
                }
                value.getString(R.string.string_master_endUser) ->{
                    5
                }
                value.getString(R.string.string_master_agent) -> {
                    3
                }
                value.getString(R.string.string_master_installer) -> {
                    4
                }
                else -> {
                    2
                }
            }
        }
        /**
         * Reverses getKeyByName for keys 1, 3, 4 and 5; null, 2 or any other number gives the
         * manufacturer string, which getKeyByName maps back to 2 through its else branch.
         */
        fun getNameByKey(provinceKey: Int?): String {
            val value = BraritroApplication.context.resources
            return when (provinceKey) {
                1 -> {
                    value.getString(R.string.string_master_super_admin)
                }
                5 -> {
                    value.getString(R.string.string_master_endUser)
                }
                3 -> {
                    value.getString(R.string.string_master_agent)
                }
                4 -> {
                    value.getString(R.string.string_master_installer)
                }
                else -> {
                    value.getString(R.string.string_master_manufacturer)
                }
            }
        }
    }
}
