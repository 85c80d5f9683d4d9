/*
 * Three theme choices, with integer codes 0 to 2.
 */
package com.teltator.installer.main.bean

enum class ThemeEnum(val type: Int) { DAY_THEME(0), NIGHT_THEME(1), FOLLOW_SYSTEM(2) }
