/*
 * The three Int states of the splash animation, in the order init, loading, loaded.
 */
package com.telvevel.starter.enu

@Retention(AnnotationRetention.RUNTIME)
annotation class SplashAnimStatus {
    companion object {
        const val INIT = 1
        const val LOADING = 2
        const val LOADED = 3
    }
}
