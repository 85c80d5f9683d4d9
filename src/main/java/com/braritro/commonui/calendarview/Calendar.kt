package com.braritro.commonui.calendarview

import java.io.Serializable

/**
 * One day of the calendar view, with the marks (schemes) shown under it.
 */
class Calendar : Serializable {
    var year = 0
    var month = 0
    var day = 0
    val schemes: MutableList<Scheme> = ArrayList()

    fun addScheme(scheme: Scheme) {
        schemes.add(scheme)
    }

    /** A mark on a day. */
    class Scheme : Serializable
}
