/*
 * Immutable pairing of a display name, a Locale and a language string.
 */
package com.teltator.installer.language.bean

import java.util.Locale

data class LanguageBean(
    val languageName: String, val languageType: Locale, val language: String
)
