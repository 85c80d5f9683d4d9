/*
 * Maps the app's chosen language between short codes such as "de", long tags such as "de_DE",
 * Locale objects and LanguageBean entries, and applies the chosen Locale to an Android Context's
 * Resources. The current choice always comes from SpLanguageHelper, which holds a short code and a
 * country. Every mapping falls back to English (US) for any input it does not list. Portuguese is
 * the one language whose result depends on the country: "BR" gives Brazilian, and any other
 * country gives Portugal. Callers pass a Context to modifyContextLanguageConfig, which reads the
 * current choice again on each call.
 */
package com.braritro.language

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import android.util.DisplayMetrics
import java.util.Locale

object MultiLanguageHelper {


    /**
     * Returns a copy, so callers cannot add or remove entries in the private list through it; the
     * order matches the order in which languageList declares them.
     */
    fun getShortLanguageList(): List<LanguageBean> {
        return languageList.toList()
    }

    /**
     * One entry per supported language, 26 in all; Portuguese appears twice, told apart by the
     * country "BR" or "PT". Each entry matches a case in every when block below, so adding a
     * language means adding it here and to each of those mappings.
     */
    private val languageList: MutableList<LanguageBean> = mutableListOf(
        LanguageBean("English", "en", "US"),
        LanguageBean("Español", "es", "ES"),
        LanguageBean("Français", "fr", "FR"),
        LanguageBean("中文", "zh", "CN"),
        LanguageBean("Nederlands", "nl", "NL"),
        LanguageBean("Deutsch", "de", "DE"),
        LanguageBean("Polski", "pl", "PL"),
        LanguageBean("Português(Brasileiro)", "pt", "BR"),
        LanguageBean("Português (Portugal)", "pt", "PT"),
        LanguageBean("日本語", "ja", "JP"),
        LanguageBean("Türkçe", "tr", "TR"),
        LanguageBean("русский", "ru", "RU"),
        LanguageBean("Italiano", "it", "IT"),
        LanguageBean("Čeština", "cs", "CZ"),
        LanguageBean("lietuvių", "lt", "LT"),
        LanguageBean("українська", "uk", "UA"),
        LanguageBean("България", "bg", "BG"),
        LanguageBean("Suomi", "fi", "FI"),
        LanguageBean("ქართული", "ka", "GE"),
        LanguageBean("Română", "ro", "RO"),
        LanguageBean("Slovenčina", "sk", "SK"),
        LanguageBean("Magyar", "hu", "HU"),
        LanguageBean("ภาษาไทย", "th", "TH"),
        LanguageBean("Svenska", "sv", "SE"),
        LanguageBean("Tiếng Việt", "vi", "VN"),
        LanguageBean("Dansk", "da", "DK")
    )


    /**
     * Puts the chosen Locale on the configuration both as the primary locale and as a one-item
     * LocaleList, then creates a Context from that configuration; LocaleList limits this to API 24
     * and up.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private fun setAppLanguageApi24(context: Context): Context {
        val curLanguage = getAppLocalLanguage()
        val resource = context.resources
        val configuration = resource.configuration
        configuration.setLocale(curLanguage)
        configuration.setLocales(LocaleList(curLanguage))
        return context.createConfigurationContext(configuration)
    }

    /**
     * Gives the stored or system short code, for example "pt" whatever the country is.
     */
    fun getPublicShortLanguage(): String {
        return SpLanguageHelper.getLocalShortLanguageSpOrLocalConfig() ?: "en"
    }


    /**
     * Turns the current short code into a full Locale with a fixed country per language; a system
     * language outside the list, such as "ko", yields en_US.
     */
    fun getAppLocalLanguage(): Locale {
        val language = when (SpLanguageHelper.getLocalShortLanguageSpOrLocalConfig()) {
            "de" -> Locale("de", "DE")
            "zh" -> Locale("zh", "CN")
            "ja" -> Locale("ja", "JP")
            "nl" -> Locale("nl", "NL")
            "en" -> Locale("en", "US")
            "es" -> Locale("es", "ES")
            "fr" -> Locale("fr", "FR")
            "pl" -> Locale("pl", "PL")
            "pt" -> {
                // Only an exact "BR" selects Brazil; with no stored country the system country is
                // used, so "pt" with a system country of "US" gives pt_PT.
                if (
                    TextUtils.equals(
                        SpLanguageHelper.getLocalLanguageCountry(),
                        "BR"
                    )
                ) {
                    Locale("pt", "BR")
                } else {
                    Locale("pt", "PT")
                }
            }
            "tr" -> Locale("tr", "TR")
            "ru" -> Locale("ru", "RU")
            "it" -> Locale("it", "IT")
            "cs" -> Locale("cs", "CZ")
            "lt" -> Locale("lt", "LT")
            "uk" -> Locale("uk", "UA")
            "bg" -> Locale("bg", "BG")
            "fi" -> Locale("fi", "FI")
            "ka" -> Locale("ka", "GE")
            "ro" -> Locale("ro", "RO")
            "sk" -> Locale("sk", "SK")
            "hu" -> Locale("hu", "HU")
            "th" -> Locale("th", "TH")
            "sv" -> Locale("sv", "SE")
            "vi" -> Locale("vi", "VN")
            "da" -> Locale("da", "DK")

            else -> Locale("en", "US")
        }
        return language
    }

    /**
     * Drops the country from a long tag: both Portuguese tags give "pt", so the country is lost,
     * and any unlisted tag such as "en_GB" gives "en".
     */
    fun convertLongToShort(lang: String): String {
        val language = when (lang) {
            "de_DE" -> "de"
            "zh_CN" -> "zh"
            "ja_JP" -> "ja"
            "nl_NL" -> "nl"
            "en_US" -> "en"
            "es_ES" -> "es"
            "fr_FR" -> "fr"
            "pl_PL" -> "pl"
            "pt_BR" -> "pt"
            "pt_PT" -> "pt"
            "tr_TR" -> "tr"
            "ru_RU" -> "ru"
            "it_IT" -> "it"
            "cs_CZ" -> "cs"
            "lt_LT" -> "lt"
            "uk_UA" -> "uk"
            "bg_BG" -> "bg"
            "fi_FI" -> "fi"
            "ka_GE" -> "ka"
            "ro_RO" -> "ro"
            "sk_SK" -> "sk"
            "hu_HU" -> "hu"
            "th_TH" -> "th"
            "sv_SE" -> "sv"
            "vi_VN" -> "vi"
            "da_DK" -> "da"

            else -> "en"
        }
        return language
    }


    /**
     * Matches the whole tag exactly and is case-sensitive, so "de_de" or "de-DE" fall through to
     * en_US.
     */
    fun convertLongToLocal(lang: String): Locale {
        val language = when (lang) {
            "de_DE" -> Locale("de", "DE")
            "zh_CN" -> Locale("zh", "CN")
            "ja_JP" -> Locale("ja", "JP")
            "nl_NL" -> Locale("nl", "NL")
            "en_US" -> Locale("en", "US")
            "es_ES" -> Locale("es", "ES")
            "fr_FR" -> Locale("fr", "FR")
            "pl_PL" -> Locale("pl", "PL")
            "pt_BR" -> Locale("pt", "BR")
            "pt_PT" -> Locale("pt", "PT")
            "tr_TR" -> Locale("tr", "TR")
            "ru_RU" -> Locale("ru", "RU")
            "it_IT" -> Locale("it", "IT")
            "cs_CZ" -> Locale("cs", "CZ")
            "lt_LT" -> Locale("lt", "LT")
            "uk_UA" -> Locale("uk", "UA")
            "bg_BG" -> Locale("bg", "BG")
            "fi_FI" -> Locale("fi", "FI")
            "ka_GE" -> Locale("ka", "GE")
            "ro_RO" -> Locale("ro", "RO")
            "sk_SK" -> Locale("sk", "SK")
            "hu_HU" -> Locale("hu", "HU")
            "th_TH" -> Locale("th", "TH")
            "sv_SE" -> Locale("sv", "SE")
            "vi_VN" -> Locale("vi", "VN")
            "da_DK" -> Locale("da", "DK")

            else -> Locale("en", "US")
        }
        return language
    }

    /**
     * No country is passed here, so getLongLanguage reads the stored or system country itself.
     */
    fun getPublicLongLanguage(): String {
        return getLongLanguage(SpLanguageHelper.getLocalShortLanguageSpOrLocalConfig())
    }

    /**
     * Either argument may be null, and then the stored or system value is used:
     * getLongLanguage("pt", "US") gives "pt_PT", while getLongLanguage("pt") depends on the stored
     * country.
     */
    fun getLongLanguage(
        shortLanguage: String? = null,
        country: String? =
            null
    ): String {
        val fixedShortLanguage =
            shortLanguage ?: SpLanguageHelper.getLocalShortLanguageSpOrLocalConfig()
        val mCountry = country ?: SpLanguageHelper.getLocalLanguageCountry()
        val language = when (fixedShortLanguage) {
            "de" -> "de_DE"
            "zh" -> "zh_CN"
            "ja" -> "ja_JP"
            "nl" -> "nl_NL"
            "en" -> "en_US"
            "es" -> "es_ES"
            "fr" -> "fr_FR"
            "pl" -> "pl_PL"
            "pt" -> {
                // Same Brazil check as in getAppLocalLanguage, but on mCountry, which may be a
                // country the caller supplied.
                if (
                    TextUtils.equals(
                        mCountry,
                        "BR"
                    )
                ) {
                    "pt_BR"
                } else {
                    "pt_PT"
                }
            }
            "tr" -> "tr_TR"
            "ru" -> "ru_RU"
            "it" -> "it_IT"
            "cs" -> "cs_CZ"
            "lt" -> "lt_LT"
            "uk" -> "uk_UA"
            "bg" -> "bg_BG"
            "fi" -> "fi_FI"
            "ka" -> "ka_GE"
            "ro" -> "ro_RO"
            "sk" -> "sk_SK"
            "hu" -> "hu_HU"
            "th" -> "th_TH"
            "sv" -> "sv_SE"
            "vi" -> "vi_VN"
            "da" -> "da_DK"

            else -> "en_US"
        }
        return language
    }

    /**
     * Builds a new LanguageBean from the same three values as the matching languageList entry, so
     * the result is equal in content but not the same instance; unknown tags give the English
     * entry.
     */
    fun getLanguageBeanByLongLanguage(
        longLanguage: String
    ): LanguageBean {
        return when (longLanguage) {
            "de_DE" -> LanguageBean("Deutsch", "de", "DE")
            "zh_CN" -> LanguageBean("中文", "zh", "CN")
            "ja_JP" -> LanguageBean("日本語", "ja", "JP")
            "nl_NL" -> LanguageBean("Nederlands", "nl", "NL")
            "en_US" -> LanguageBean("English", "en", "US")
            "es_ES" -> LanguageBean("Español", "es", "ES")
            "fr_FR" -> LanguageBean("Français", "fr", "FR")
            "pl_PL" -> LanguageBean("Polski", "pl", "PL")
            "pt_BR" -> LanguageBean("Português(Brasileiro)", "pt", "BR")
            "pt_PT" -> LanguageBean("Português (Portugal)", "pt", "PT")
            "tr_TR" -> LanguageBean("Türkçe", "tr", "TR")
            "ru_RU" -> LanguageBean("русский", "ru", "RU")
            "it_IT" -> LanguageBean("Italiano", "it", "IT")
            "cs_CZ" -> LanguageBean("Čeština", "cs", "CZ")
            "lt_LT" -> LanguageBean("lietuvių", "lt", "LT")
            "uk_UA" -> LanguageBean("українська", "uk", "UA")
            "bg_BG" -> LanguageBean("България", "bg", "BG")
            "fi_FI" -> LanguageBean("Suomi", "fi", "FI")
            "ka_GE" -> LanguageBean("ქართული", "ka", "GE")
            "ro_RO" -> LanguageBean("Română", "ro", "RO")
            "sk_SK" -> LanguageBean("Slovenčina", "sk", "SK")
            "hu_HU" -> LanguageBean("Magyar", "hu", "HU")
            "th_TH" -> LanguageBean("ภาษาไทย", "th", "TH")
            "sv_SE" -> LanguageBean("Svenska", "sv", "SE")
            "vi_VN" -> LanguageBean("Tiếng Việt", "vi", "VN")
            "da_DK" -> LanguageBean("Dansk", "da", "DK")

            else -> LanguageBean("English", "en", "US")
        }
    }


    /**
     * LocaleList needs API 24. On every version the locale is applied to the passed Context's own
     * Resources, so the Context returned is the one passed in.
     */
    fun modifyContextLanguageConfig(context: Context): Context {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setAppLanguageApi24(context)
        }
        // Runs on every API level, after the API 24 step, and updates the passed Context's
        // Resources with the chosen Locale.
        setAppLanguage(context)
        return context
    }


    /**
     * updateConfiguration changes this Resources object in place, so the passed Context itself
     * shows the new locale.
     */
    @SuppressLint("ObsoleteSdkInt")
    fun setAppLanguage(context: Context) {
        // Reads the current choice on each call, so calling it after
        // SpLanguageHelper.setLocalLanguageSpConfig applies the new language to these Resources.
        val resources = context.resources
        val metrics: DisplayMetrics = resources.displayMetrics
        val configuration: Configuration = resources.configuration
        configuration.setLocale(getAppLocalLanguage())
        // Passing the existing DisplayMetrics changes the locale and leaves the display values as
        // they were.
        resources.updateConfiguration(configuration, metrics)
    }


}
