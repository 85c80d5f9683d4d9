/*
 * Turns any receiver into a JSON string using a new Gson.
 */
package com.teltator.installer.utils

import com.google.gson.Gson

fun Any.toJson(): String = Gson().toJson(this)
