/*
 * Validates password and user name formats with regular expressions.
 */
package com.braritro.common.util

import java.util.regex.Pattern

object RegexUtils {
    /**
     * The negative lookaheads reject text drawn from only one or two categories, so "abc123" fails
     * and "Abc123" passes.
     */
    fun legitimatePws(pws: String):Boolean{
        //6-32位，至少包含大写字母、小写字母、数字、特殊字符中的三种
        return Pattern.compile("^(?![\\da-z]+\$)(?![\\dA-Z]+\$)(?![\\d@#\$%^&*_+-.!?]+\$)" +
                "(?![a-zA-Z]+\$)(?![a-z@#\$%^&*_+-.!?]+\$)(?![A-Z@#\$%^&*_+-.!?]+\$)" +
                "[\\da-zA-Z@#\$%^&*_+-.!?]{6,32}\$").matcher(pws).matches()
    }

    fun legitimateUserName(userName:String):Boolean{
        // User names are 6 to 32 letters, digits, dots or underscores.
        return Pattern.compile("^[a-zA-Z0-9._]{6,32}\$").matcher(userName).matches()
    }
}
