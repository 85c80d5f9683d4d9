/*
 * Holds four parallel string tables for the languages the app offers. They are locale tags joining
 * language and country (such as en_US), bare country codes, each language's name written in that
 * language, and bare ISO 639-1 language codes. Entries line up by suffix, so one language is
 * described by LANGUAGE_LONG_X, COUNTRY_X, LANGUAGE_NAME_X and LANGUAGE_X, though a few suffixes
 * differ between tables. Only constants are declared; nothing here maps one table to another.
 */
package com.teltator.ui.base.utils.language

object PairLanguageConstant {

    /**
     * Tags put an underscore between a lowercase language and an uppercase country, the form
     * Java's Locale.toString() produces, not a BCP 47 hyphen.
     */
    const val LANGUAGE_LONG_UK = "uk_UA"//乌克兰
    const val LANGUAGE_LONG_FI = "fi_FI"//芬兰
    const val LANGUAGE_LONG_LT = "lt_LT"//立陶宛
    const val LANGUAGE_LONG_EN = "en_US"//美国
    const val LANGUAGE_LONG_FR = "fr_FR"//法国
    const val LANGUAGE_LONG_IT = "it_IT"//意大利
    const val LANGUAGE_LONG_VI = "vi_VN"//越南
    const val LANGUAGE_LONG_DA = "da_DK"//丹麦
    const val LANGUAGE_LONG_DE = "de_DE"//德国
    const val LANGUAGE_LONG_ES = "es_ES"//西班牙
    const val LANGUAGE_LONG_SV = "sv_SE"//瑞典
    const val LANGUAGE_LONG_PL = "pl_PL"//波兰
    /**
     * Portuguese has two tags that share the language pt and differ only by the country BR or PT.
     */
    const val LANGUAGE_LONG_PT_BR = "pt_BR"//巴西
    const val LANGUAGE_LONG_PT_PT = "pt_PT"//葡萄牙
    const val LANGUAGE_LONG_NL = "nl_NL"//荷兰
    const val LANGUAGE_LONG_RU = "ru_RU"//俄罗斯
    const val LANGUAGE_LONG_JA = "ja_JP"//日本
    const val LANGUAGE_LONG_SK = "sk_SK"//斯洛伐克
    const val LANGUAGE_LONG_ZH = "zh_CN"//中国
    const val LANGUAGE_LONG_TH = "th_TH"//泰国
    const val LANGUAGE_LONG_TR = "tr_TR"//土耳其
    const val LANGUAGE_LONG_HU = "hu_HU"//匈牙利
    const val LANGUAGE_LONG_RO = "ro_RO"//罗马尼亚
    const val LANGUAGE_LONG_CS = "cs_CZ"//捷克
    const val LANGUAGE_LONG_BG = "bg_BG"//保加利亚
    const val LANGUAGE_LONG_KA = "ka_GE"//格鲁吉亚

    //国家
    const val COUNTRY_UK = "UA"  //乌克兰
    /**
     * Country keys mostly follow the language suffix rather than the country: COUNTRY_UK is UA and
     * COUNTRY_EN is US, while COUNTRY_VN, COUNTRY_BR and COUNTRY_PT break that pattern.
     */
    const val COUNTRY_FI = "FI"//芬兰
    const val COUNTRY_LT = "LT" //立陶宛
    const val COUNTRY_EN = "US"//美国
    const val COUNTRY_FR = "FR"//法国
    const val COUNTRY_IT = "IT"//意大利
    const val COUNTRY_VN = "VN"//越南
    const val COUNTRY_DA = "DK"//丹麦
    const val COUNTRY_DE = "DE"//德国
    const val COUNTRY_ES = "ES"//西班牙
    const val COUNTRY_SV = "SE"//瑞典
    const val COUNTRY_PL = "PL"//波兰
    const val COUNTRY_BR = "BR"//巴西
    const val COUNTRY_PT = "PT"//葡萄牙
    const val COUNTRY_NL = "NL"//荷兰
    const val COUNTRY_RU = "RU"//俄罗斯
    const val COUNTRY_JA = "JP"//日本
    const val COUNTRY_SK = "SK"//斯洛伐克
    const val COUNTRY_ZH = "CN"//中国
    const val COUNTRY_TH = "TH"//泰国
    const val COUNTRY_TR = "TR"//土耳其
    const val COUNTRY_HU = "HU"//匈牙利
    const val COUNTRY_RO = "RO"//罗马尼亚
    const val COUNTRY_CS = "CZ"//捷克
    const val COUNTRY_BG = "BG"//保加利亚
    const val COUNTRY_KA = "GE"//格鲁吉亚

    //语言名
    const val LANGUAGE_NAME_VI = "Tiếng Việt"//越南
    /**
     * Written with Unicode escapes rather than literal characters, unlike the other names.
     */
    const val LANGUAGE_NAME_UK = "\u0443\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430"
    const val LANGUAGE_NAME_FI = "Suomi"
    const val LANGUAGE_NAME_LT = "lietuvių"
    const val LANGUAGE_NAME_EN = "English"
    const val LANGUAGE_NAME_IT = "Italiano"
    const val LANGUAGE_NAME_FR = "Français"
    const val LANGUAGE_NAME_DA = "Dansk"
    const val LANGUAGE_NAME_DE = "Deutsch"
    const val LANGUAGE_NAME_ES = "Español"
    const val LANGUAGE_NAME_SV = "Svenska"
    const val LANGUAGE_NAME_PL = "Polski"
    /**
     * Both Portuguese variants are named in English, unlike the native names around them, so the
     * two can be told apart in a list.
     */
    const val LANGUAGE_NAME_PT_BR = "Portuguese (Brazil)" //巴西
    const val LANGUAGE_NAME_PT_PT = "Portuguese (Portugal)" //葡萄牙
    const val LANGUAGE_NAME_NL = "Nederlands"
    const val LANGUAGE_NAME_RU = "русский"
    const val LANGUAGE_NAME_JA = "日本語"
    const val LANGUAGE_NAME_SK = "Slovenčina"
    const val LANGUAGE_NAME_ZH = "中文"
    const val LANGUAGE_NAME_TH = "ภาษาไทย"
    const val LANGUAGE_NAME_TR = "Türkçe"
    const val LANGUAGE_NAME_HU = "Magyar"
    const val LANGUAGE_NAME_RO = "Română"
    const val LANGUAGE_NAME_CS = "Čeština"
    const val LANGUAGE_NAME_BG = "България" // 保加利亚
    const val LANGUAGE_NAME_KA = "ქართული" // 格鲁吉亚

    //短的
    const val LANGUAGE_UK = "uk"
    /**
     * Each short code is the part before the underscore in the matching LANGUAGE_LONG tag.
     */
    const val LANGUAGE_FI = "fi"
    const val LANGUAGE_LT = "lt"
    const val LANGUAGE_EN = "en"
    const val LANGUAGE_IT = "it"
    const val LANGUAGE_FR = "fr"
    const val LANGUAGE_VI = "vi"
    const val LANGUAGE_DA = "da"
    const val LANGUAGE_DE = "de"
    const val LANGUAGE_ES = "es"
    const val LANGUAGE_SV = "sv"
    const val LANGUAGE_PL = "pl"
    const val LANGUAGE_PT = "pt"
    /**
     * Equal to LANGUAGE_PT, so a short code alone cannot tell Brazilian from European Portuguese;
     * the country is needed too.
     */
    const val LANGUAGE_PT_PT = "pt"
    const val LANGUAGE_NL = "nl"
    const val LANGUAGE_RU = "ru"
    const val LANGUAGE_JA = "ja"
    const val LANGUAGE_SK = "sk"
    const val LANGUAGE_ZH = "zh"
    const val LANGUAGE_TH = "th"
    const val LANGUAGE_TR = "tr"
    const val LANGUAGE_HU = "hu"
    const val LANGUAGE_RO = "ro"
    const val LANGUAGE_CS = "cs"
    const val LANGUAGE_BG = "bg"
    const val LANGUAGE_KA = "ka"

}
