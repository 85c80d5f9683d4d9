/*
 * Source-only annotation whose companion holds the Int constants abroad = 0 and china = 1.
 */
package com.braritro.commonbusinesslib.mine.enu

@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class CountryType {
    companion object {
        const val abroad = 0
        const val china: Int = 1
    }
}
