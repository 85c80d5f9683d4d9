/*
 * Holds the chosen language code and country, stored through LanguageSpUtils under
 * "local_language" and "local_language_country". It falls back to the system locale when nothing
 * is stored or the read throws. Each value is cached in memory after its first read, and the
 * setters update the cache and the stored value together.
 */
package com.braritro.language

import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import androidx.core.os.ConfigurationCompat
import java.util.Locale

object SpLanguageHelper {


    private var shortLanguage: String? = null
    private var languageCountry: String? = null
    /**
     * The first call settles the value: a stored non-empty code wins, otherwise the system
     * language is used; later calls return the cached value without reading storage again.
     */
    fun getLocalShortLanguageSpOrLocalConfig(): String {
        if (shortLanguage == null) {
            try {
                shortLanguage = LanguageSpUtils.sPInstance.getSP("local_language")
                if (TextUtils.isEmpty(shortLanguage)) {
                    shortLanguage = getSystemLocale().language
                }
            } catch (ignored: Exception) {//读取失败时回退到系统语言
                shortLanguage = getSystemLocale().language
            }
        }
        // Every branch above assigns a String from storage or from the system Locale before this
        // point, so the value is set here.
        return shortLanguage!!
    }

    fun getLocalLanguageCountry(): String {
        if (languageCountry == null) {
            try {
                languageCountry = LanguageSpUtils.sPInstance.getSP("local_language_country")
                if (TextUtils.isEmpty(languageCountry)) {
                    languageCountry = getSystemLocale().country
                }
            } catch (ignored: Exception) {//读取失败时回退到系统国家
                languageCountry = getSystemLocale().country
            }
        }
        return languageCountry!!
    }

    /**
     * On API 24+ the first system locale is used, below that the JVM default; a null result
     * becomes en_US.
     */
    fun getSystemLocale(): Locale {
        val currentLocale: Locale?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            currentLocale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
        } else {
            currentLocale = Locale.getDefault()
        }
        return currentLocale ?: Locale(
            "en",
            "US"
        )
    }


    /**
     * Changes only the language; the cached country stays, and for "pt" that country still decides
     * between Brazil and Portugal.
     */
    @Deprecated(message = "Use setLocalShortLanguageSpConfig(language: String, languageCountry:String)")
    fun setLocalShortLanguageSpConfig(language: String) {
        shortLanguage = language
        LanguageSpUtils.sPInstance.putSP("local_language", language)
    }

    /**
     * Call this before setAppLanguage or modifyContextLanguageConfig so that the new choice is the
     * one they apply.
     */
    fun setLocalLanguageSpConfig(language: String, country: String) {
        shortLanguage = language
        languageCountry = country
        LanguageSpUtils.sPInstance.putSP("local_language", language)
        LanguageSpUtils.sPInstance.putSP("local_language_country", country)
    }
}
