/*
 * Checks user-entered serial numbers, emails and passwords. Serial checks return a pair of a pass
 * flag and a localized error message, which is empty on success; the other checks return a plain
 * boolean.
 */
package com.teltator.installer.utils

import android.text.TextUtils
import com.teltator.installer.R
import com.teltator.installer.SLApplication
import com.teltator.installer.support.bean.BatteryValidationPatternEnum
import java.util.regex.Pattern

object ValidationUtils {

    /**
     * Looks up the regex for the given battery type, then requires the whole serial to match it.
     * Blank input fails before any pattern is compiled.
     */
    fun batteryValidation(sn: String, type: String): Pair<Boolean, String> {
        val pattern = BatteryValidationPatternEnum.getPattern(type)
        return if (sn.isBlank()) {
            Pair(false,
                SLApplication.CONTEXT.getString(R.string.Error_theSerialNumberInputError))
        } else {
            val matcher = Pattern.compile(pattern).matcher(sn)
            if (matcher.matches()) Pair(true, "") else Pair(false,
                SLApplication.CONTEXT.getString(R.string.Error_theSerialNumberInputError))
        }
    }

    fun isDigitsOnly(number: String): Boolean =
        if (number.isBlank()) false else TextUtils.isDigitsOnly(number)

    /**
     * Accepts only non-blank serials of exactly 14 or 16 characters, so a 15-character value fails
     * with the same error text.
     */
    fun snValidation(sn: String?): Pair<Boolean, String> {
        return if (sn.isNullOrBlank()) {
            Pair(false,
                SLApplication.CONTEXT.getString(R.string.Error_theSerialNumberInputError))
        } else when (sn.length) {
            14, 16 -> Pair(true, "")
            else ->  Pair(false, SLApplication.CONTEXT.getString(R.string.Error_theSerialNumberInputError))
        }
    }

    fun isEmailFormat(
        email: String,
        pattern: String = "^[A-Za-z0-9._%+-]+@([A-Za-z0-9-]+\\.)+[A-Za-z]{2,}$"
    ): Boolean {
        return if (email.isBlank()) {
            false
        } else {
            Pattern.compile(pattern).matcher(email).matches()
        }
    }

    /**
     * An inverted range, such as minLength 8 with maxLength 6, makes every input fail.
     */
    fun isSamePasswordValidation(
        password: String,
        rePassword: String,
        minLength : Int,
        maxLength : Int
    ): Boolean =
        password.isNotEmpty() && rePassword.isNotEmpty() && password == rePassword && (password.length in minLength..maxLength)


}
