/*
 * One selectable theme: its mode, its name and a mutable checked flag that is unchecked by
 * default.
 */
package com.teltator.installer.main.bean

class ThemeCheckedBean(val mode: ThemeEnum, val name: String, var isChecked: Boolean = false)
