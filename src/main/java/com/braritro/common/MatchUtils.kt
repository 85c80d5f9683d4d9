package com.braritro.common

import java.util.regex.Pattern

/** Checks on what a user typed. */
object MatchUtils {
    private val EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    @JvmStatic
    fun isEmail(email: String?): Boolean = email != null && EMAIL.matcher(email).matches()
}
