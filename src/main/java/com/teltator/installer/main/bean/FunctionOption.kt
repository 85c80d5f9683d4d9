/*
 * Holds a drawable resource icon, a name, and an optional path defaulting to null.
 */
package com.teltator.installer.main.bean

import androidx.annotation.DrawableRes

data class FunctionOption(
    @DrawableRes val icon: Int,
    val name: String,
    val path: String? = null
)
