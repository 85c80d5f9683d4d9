/*
 * Opens a web container on a site's layout page, building its URL from the "h5_site_previous"
 * module and "/layout" path with the layout type, site id and stored login token as parameters.
 */
package com.teltator.installer.manager

import android.content.Context
import com.teltator.installer.SLApplication
import com.teltator.installer.data.jsParams.InstallJsLayoutBean
import com.teltator.installer.ext.dataStoreRead
import com.braritro.remoteweb.household.HSWebJumper
import com.braritro.remoteweb.household.startWebContainerActivity
import kotlinx.coroutines.runBlocking

object SiteManager {

    fun goLayout(context: Context, siteId: String, layoutType: Int) {
        // Reads the stored login token synchronously before opening the layout page
        val token = runBlocking {
            // runBlocking makes the calling thread wait until this data store read finishes.
            SLApplication.CONTEXT.dataStoreRead<String>("sl_login_token")
        }
        val h5Url = HSWebJumper.getH5ModuleUrl(
            "h5_site_previous",
            "/layout",
            InstallJsLayoutBean(layoutType, siteId, token)
        )
        context.startWebContainerActivity(
            h5Url,
            false
        )
    }
}
