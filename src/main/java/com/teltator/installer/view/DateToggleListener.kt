/*
 * Declares a callback that receives a date string and an integer type.
 */
package com.teltator.installer.view

interface DateToggleListener {
    fun onDateToggleChanged(date: String, type: Int)
}
