/*
 * Builds a fixed list of selectable languages, each with a native display name, a language code
 * and a region code. The list is filled once in the constructor, and every entry starts unchecked.
 * Callers read it through getLanguageList, which hands back a copy of the list rather than the
 * backing mutable list.
 */
package com.teltator.installer.language.bean

class LanguageList {
    private val languageItems = mutableListOf<LanguageCheckedBean>()

    init {
        languageItems.add(LanguageCheckedBean("English", "en", false, "US"))
        languageItems.add(LanguageCheckedBean("Español", "es", false, "ES"))
        languageItems.add(LanguageCheckedBean("Français", "fr", false, "FR"))
        languageItems.add(LanguageCheckedBean("中文", "zh", false, "CN"))
        languageItems.add(LanguageCheckedBean("Nederlands", "nl", false, "NL"))
        languageItems.add(LanguageCheckedBean("Deutsch", "de", false, "DE"))
        languageItems.add(LanguageCheckedBean("Polski", "pl", false, "PL"))
        languageItems.add(LanguageCheckedBean("Português(Brasileiro)", "pt", false, "BR"))
        // This entry and the one above share the code "pt"; only the country ("BR" or "PT") tells
        // them apart, so lookups must compare country as well as language.
        languageItems.add(LanguageCheckedBean("Português (Portugal)", "pt", false, "PT"))
        languageItems.add(LanguageCheckedBean("日本語", "ja", false, "JP"))
        languageItems.add(LanguageCheckedBean("Türkçe", "tr", false, "TR"))
        languageItems.add(LanguageCheckedBean("русский", "ru", false, "RU"))
        languageItems.add(LanguageCheckedBean("Italiano", "it", false, "IT"))
        languageItems.add(LanguageCheckedBean("Čeština", "cs", false, "CZ"))
        languageItems.add(LanguageCheckedBean("lietuvių", "lt", false, "LT"))
        languageItems.add(LanguageCheckedBean("українська", "uk", false, "UA"))
        languageItems.add(LanguageCheckedBean("България", "bg", false, "BG"))
        languageItems.add(LanguageCheckedBean("Suomi", "fi", false, "FI"))
        languageItems.add(LanguageCheckedBean("ქართული", "ka", false, "GE"))
        languageItems.add(LanguageCheckedBean("Română", "ro", false, "RO"))
        languageItems.add(LanguageCheckedBean("Slovenčina", "sk", false, "SK"))
        languageItems.add(LanguageCheckedBean("Magyar", "hu", false, "HU"))
        languageItems.add(LanguageCheckedBean("ภาษาไทย", "th", false, "TH"))
        languageItems.add(LanguageCheckedBean("Svenska", "sv", false, "SE"))
        languageItems.add(LanguageCheckedBean("Tiếng Việt", "vi", false, "VN"))
        languageItems.add(LanguageCheckedBean("Dansk", "da", false, "DK"))
    }

    /**
     * toList copies the list, so callers cannot add or remove entries here, but the
     * LanguageCheckedBean objects are shared, so setting isChecked on a returned item changes the
     * item held by this list.
     */
    fun getLanguageList(): List<LanguageCheckedBean> {
        return languageItems.toList()
    }
}
