package com.braritro.remoteweb.household

import android.content.Context
import android.content.Intent

fun Context.startWebDialogActivity(
    url: String,
    showNativeNavigation: Boolean = true
) {
    val intent = Intent(this, WebDialogActivity::class.java)
    // The extras match the HouseHoldActivity launchers, and only the target activity differs.
    intent.putExtra("intent_container_webview_url", url)
    intent.putExtra("intent_container_show_native_navigation", showNativeNavigation)
    startActivity(intent)
}
