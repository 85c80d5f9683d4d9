package com.braritro.common.util

import java.util.Locale

/** The country of the device's language setting, in English. */
object CountryUtils {
    @JvmStatic
    fun getCountryByLanguage(): String = Locale.getDefault().getDisplayCountry(Locale.ENGLISH)
}
