/*
 * Holds fixed string constants for each supported language: a two-letter lowercase language code,
 * a name written in that language, a language_COUNTRY long form and an uppercase country code,
 * plus two key names. The groups share suffixes so one language's values can be found together.
 * The language code and the country code are kept apart, so a caller building a locale must pair
 * them itself.
 */
package com.braritro.language

object LanguageConstant {
    /**
     * These are lowercase two-letter language codes. The suffix names the language, so LANGUAGE_UK
     * is "uk", the Ukrainian code, not a country.
     */
    const val LANGUAGE_EN: String = "en"
    const val LANGUAGE_FR: String = "fr"
    const val LANGUAGE_ZH: String = "zh"
    const val LANGUAGE_IT: String = "it"
    const val LANGUAGE_NL: String = "nl"
    const val LANGUAGE_SV: String = "sv"
    const val LANGUAGE_DA: String = "da"
    const val LANGUAGE_SK: String = "sk"
    const val LANGUAGE_ES: String = "es"
    const val LANGUAGE_PT: String = "pt"
    const val LANGUAGE_RO: String = "ro"
    const val LANGUAGE_VI: String = "vi"
    const val LANGUAGE_JA: String = "ja"
    const val LANGUAGE_KA: String = "ka"
    const val LANGUAGE_CS: String = "cs"
    const val LANGUAGE_DE: String = "de"
    const val LANGUAGE_RU: String = "ru"
    const val LANGUAGE_BG: String = "bg"
    const val LANGUAGE_FI: String = "fi"
    const val LANGUAGE_HU: String = "hu"
    const val LANGUAGE_LT: String = "lt"
    const val LANGUAGE_TH: String = "th"
    const val LANGUAGE_UK: String = "uk"
    const val LANGUAGE_PL: String = "pl"
    const val LANGUAGE_TR: String = "tr"
    /**
     * These names are written in each language's own script and spelling, so a user can recognise
     * them whatever the app's current language.
     */
    const val LANGUAGE_NAME_EN: String = "English"
    const val LANGUAGE_NAME_FR: String = "Français"
    const val LANGUAGE_NAME_ZH: String = "中文"
    const val LANGUAGE_NAME_IT: String = "Italiano"
    const val LANGUAGE_NAME_NL: String = "Nederlands"
    const val LANGUAGE_NAME_SV: String = "Svenska"
    const val LANGUAGE_NAME_DA: String = "Dansk"
    const val LANGUAGE_NAME_SK: String = "Slovenčina"
    const val LANGUAGE_NAME_ES: String = "Español"
    /**
     * Portuguese has two display names and two long forms, one for each country, while LANGUAGE_PT
     * is the single code "pt". COUNTRY_PT or COUNTRY_BR tells them apart.
     */
    const val LANGUAGE_NAME_PT_PT: String = "Português (Portugal)"
    const val LANGUAGE_NAME_PT_BR: String = "Português(Brasileiro)"
    const val LANGUAGE_NAME_RO: String = "Română"
    const val LANGUAGE_NAME_VI: String = "Tiếng Việt"
    const val LANGUAGE_NAME_JA: String = "日本語"
    const val LANGUAGE_NAME_KA: String = "ქართული"
    const val LANGUAGE_NAME_CS: String = "Čeština"
    const val LANGUAGE_NAME_DE: String = "Deutsch"
    const val LANGUAGE_NAME_RU: String = "русский"
    const val LANGUAGE_NAME_BG: String = "България"
    const val LANGUAGE_NAME_FI: String = "Suomi"
    const val LANGUAGE_NAME_HU: String = "Magyar"
    const val LANGUAGE_NAME_LT: String = "lietuvių"
    const val LANGUAGE_NAME_TH: String = "ภาษาไทย"
    const val LANGUAGE_NAME_UK: String = "українська"
    const val LANGUAGE_NAME_PL: String = "Polski"
    const val LANGUAGE_NAME_TR: String = "Türkçe"
    /**
     * Each long form joins a language code and an uppercase country code with an underscore, e.g.
     * LANGUAGE_ZH "zh" and COUNTRY_ZH "CN" give "zh_CN".
     */
    const val LANGUAGE_LONG_ZH: String = "zh_CN"
    const val LANGUAGE_LONG_EN: String = "en_US"

    const val LANGUAGE_LONG_JA: String = "ja_JP"
    const val LANGUAGE_LONG_KA: String = "ka_GE"
    const val LANGUAGE_LONG_FR: String = "fr_FR"
    const val LANGUAGE_LONG_IT: String = "it_IT"
    const val LANGUAGE_LONG_NL: String = "nl_NL"
    const val LANGUAGE_LONG_SV: String = "sv_SE"
    const val LANGUAGE_LONG_DA: String = "da_DK"
    const val LANGUAGE_LONG_SK: String = "sk_SK"
    const val LANGUAGE_LONG_ES: String = "es_ES"
    const val LANGUAGE_LONG_PT_PT: String = "pt_PT"
    const val LANGUAGE_LONG_PT_BR: String = "pt_BR"
    const val LANGUAGE_LONG_RO: String = "ro_RO"
    const val LANGUAGE_LONG_VI: String = "vi_VN"
    const val LANGUAGE_LONG_CS: String = "cs_CZ"
    const val LANGUAGE_LONG_DE: String = "de_DE"
    const val LANGUAGE_LONG_RU: String = "ru_RU"
    const val LANGUAGE_LONG_BG: String = "bg_BG"
    const val LANGUAGE_LONG_FI: String = "fi_FI"
    const val LANGUAGE_LONG_HU: String = "hu_HU"
    const val LANGUAGE_LONG_LT: String = "lt_LT"
    const val LANGUAGE_LONG_TH: String = "th_TH"
    const val LANGUAGE_LONG_UK: String = "uk_UA"
    const val LANGUAGE_LONG_PL: String = "pl_PL"
    const val LANGUAGE_LONG_TR: String = "tr_TR"


    /**
     * Most suffixes follow the language constants rather than the country, so COUNTRY_JA is "JP",
     * COUNTRY_EN is "US" and COUNTRY_UK is "UA". COUNTRY_VN and COUNTRY_BR are named by country
     * instead.
     */
    const val COUNTRY_VN: String = "VN"
    const val COUNTRY_JA: String = "JP"
    const val COUNTRY_KA: String = "GE"

    const val COUNTRY_FR: String = "FR"
    const val COUNTRY_ZH: String = "CN"
    const val COUNTRY_IT: String = "IT"
    const val COUNTRY_NL: String = "NL"
    const val COUNTRY_SV: String = "SE"
    const val COUNTRY_DA: String = "DK"
    const val COUNTRY_SK: String = "SK"
    const val COUNTRY_ES: String = "ES"

    const val COUNTRY_PT: String = "PT"
    const val COUNTRY_BR: String = "BR"

    const val COUNTRY_RO: String = "RO"

    const val COUNTRY_CS: String = "CZ"
    const val COUNTRY_DE: String = "DE"
    const val COUNTRY_EN: String = "US"

    const val COUNTRY_RU: String = "RU"
    const val COUNTRY_BG: String = "BG"
    const val COUNTRY_FI: String = "FI"
    const val COUNTRY_HU: String = "HU"
    const val COUNTRY_LT: String = "LT"
    const val COUNTRY_TH: String = "TH"
    const val COUNTRY_UK: String = "UA"
    const val COUNTRY_PL: String = "PL"
    const val COUNTRY_TR: String = "TR"

    /**
     * These are two key strings, one for a language and one for its country. If values are saved
     * under them, changing the text would leave the earlier values unfound.
     */
    const val KEY_LOCAL_LANGUAGE: String = "local_language"
    const val KEY_LOCAL_LANGUAGE_COUNTRY: String = "local_language_country"

}
