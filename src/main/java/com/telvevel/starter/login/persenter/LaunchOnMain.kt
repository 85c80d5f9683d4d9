/*
 * Runs the given suspending block on the main dispatcher and suspends the caller until the block
 * returns.
 */
package com.telvevel.starter.login.persenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun launchOnMain(block: suspend CoroutineScope.() -> Unit) {
    withContext(Dispatchers.Main) {
        block()
    }
}
