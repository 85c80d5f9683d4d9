/*
 * Clears the language-related stored settings on the IO dispatcher, so callers suspend instead of
 * blocking their own thread.
 */
package com.telvevel.starter.login.persenter

import com.braritro.common.manager.LanguageRelatedSpManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun gotoInstallerActive() {
    return withContext(Dispatchers.IO) {
        gotoInstallerActiveWork()
    }
}

private fun gotoInstallerActiveWork() {
    LanguageRelatedSpManager.clearAllSpRelatedLanguage()
}
