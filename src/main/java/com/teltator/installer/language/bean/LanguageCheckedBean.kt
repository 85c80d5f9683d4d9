/*
 * Selectable language entry; isChecked is its only mutable field, default false.
 */
package com.teltator.installer.language.bean

data class LanguageCheckedBean(
    val languageName: String,
    val language: String,
    var isChecked: Boolean = false,
    val country: String = ""
    )
