/*
 * Distinguishes a country from a region, tagged 0 and 1.
 */
package com.teltator.installer.site.bean

import androidx.annotation.Keep

@Keep
enum class CountryRegionType(value: Int) {
    TYPE_COUNTRY(0),
    TYPE_REGION(1);
}
