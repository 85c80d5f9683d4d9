package com.teltator.ui.base.utils.language

import java.util.Locale

/**
 * The language the pairing screens show, as the host app hands it over ("en_US", or a bare
 * language code); the default locale until one is set.
 */
object PairLanguageManager {
    private var language: String? = null

    fun setAPPLanguage(language: String) {
        this.language = language
    }

    fun getAppLocalLanguage(): Locale {
        val value = language ?: return Locale.getDefault()
        val parts = value.split('_', '-')
        return if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(parts[0])
    }
}
