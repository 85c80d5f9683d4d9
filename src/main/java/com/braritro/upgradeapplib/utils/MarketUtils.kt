package com.braritro.upgradeapplib.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object MarketUtils {
    /**
     * Opens the app's page in the given store app; with no marketPkg, in whatever handles market
     * links.
     */
    fun launchAppDetail(context: Context, appPkg: String, marketPkg: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPkg"))
        if (!marketPkg.isNullOrEmpty()) intent.setPackage(marketPkg)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
