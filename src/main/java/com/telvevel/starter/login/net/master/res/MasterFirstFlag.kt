/*
 * Source-only annotation for types and classes; its companion holds the two flag values, 0 and 1.
 */
package com.telvevel.starter.login.net.master.res

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE, AnnotationTarget.CLASS)
annotation class MasterFirstFlag {
    companion object {
        const val TYPE_Not_First = 0
        const val TYPE_First = 1
    }
}
