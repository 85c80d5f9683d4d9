/*
 * Writes a successful login to the app's data store. Each nullable field from the Installer and
 * the optional LoginMasterRes is saved under its own key only when present. saveInstaller builds
 * the block and calls save in one step, and the last step of save runs installerMainBlock() on the
 * main dispatcher.
 */
package com.telvevel.starter.login.persenter

import com.teltator.installer.SLApplication
import com.teltator.installer.ext.dataStoreSave
import com.teltator.installer.utils.MD5Utils
import com.telvevel.starter.login.net.master.res.Installer
import com.telvevel.starter.login.net.master.res.LoginMasterRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveLoginDataBlock(var installer: Installer, var res: LoginMasterRes?) {

    suspend fun save() {
        installer.token?.also {
            SLApplication.CONTEXT.dataStoreSave("sl_login_token", it)
        }
        // This flag is set to true even when token is null.
        SLApplication.CONTEXT.dataStoreSave("is_login", true)
        installer.loginName?.also {
            SLApplication.CONTEXT.dataStoreSave("login_name", it)
        }

        // When res is null, user_name, country and login_pass_md5 are all skipped.
        res?.userName?.also {
            SLApplication.CONTEXT.dataStoreSave("user_name", it)
        }

        res?.country?.also {
            SLApplication.CONTEXT.dataStoreSave("country", it)
        }
        // only the MD5 digest of the app password is kept
        res?.passwordapp?.also {
            val passwordMd5 = MD5Utils.digest(it)
            SLApplication.CONTEXT.dataStoreSave("login_pass_md5", passwordMd5)
        }
        installer.companyName?.also {
            SLApplication.CONTEXT.dataStoreSave("company_name", it)
        }

        // Stored as an Int. A null userType leaves the user_type key unwritten.
        installer.userType?.toInt()?.also {
            SLApplication.CONTEXT.dataStoreSave("user_type", it)
        }

        installer.userId?.also {
            SLApplication.CONTEXT.dataStoreSave("user_id", it)
        }
        installer.relId?.also {
            // relId is saved under the firm_id key.
            SLApplication.CONTEXT.dataStoreSave("firm_id", it)
        }
        // Placed last, so it runs only after every save call above.
        withContext(Dispatchers.Main, installerMainBlock())
    }
}

suspend fun saveInstaller(installer: Installer, res: LoginMasterRes?) = SaveLoginDataBlock(installer, res).save()
