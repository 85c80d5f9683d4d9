/*
 * Names the two coroutine dispatchers that are bound by qualifier.
 */
package com.teltator.installer.di

enum class AppDispatchers {
    Main,
    IO
}
