/*
 * Hooks into an HTTP installer request so that a successful response is saved together with the
 * login result, and the loading indicator is dismissed when the request completes.
 */
package com.telvevel.starter.login.persenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.braritro.common.base.ui.BaseActivity
import com.braritro.nethttplib.base.net.callback.HttpTaskCallback
import com.telvevel.starter.login.net.master.res.Installer
import com.telvevel.starter.login.net.master.res.LoginMasterRes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class GotoInstallerMainCallback(
    private val context: AppCompatActivity,
    private val res: LoginMasterRes,
) : (HttpTaskCallback<Installer>) -> Unit {
    override fun invoke(parseData: HttpTaskCallback<Installer>) {
        // A null installer skips the save, but the completion handler still runs.
        parseData.setOnSuccess { _, installer, _ ->
            val tmp = installer ?: return@setOnSuccess
            // Persist the installer data off the main thread
            context.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    saveInstaller(tmp, res)
                }
            }
        }
        // The context must be a BaseActivity, or this cast throws.
        parseData.setOnComplete {
            (context as BaseActivity<*>).dismissLoading()
        }
    }
}
