/*
 * Source-only annotation for classes and types; its companion holds Base, Advanced and Vip as the
 * Int constants 1, 2 and 3.
 */
package com.braritro.applications.enu

@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class AuthType {
    companion object {
        const val Base = 1
        const val Advanced = 2
        const val Vip = 3
    }
}
