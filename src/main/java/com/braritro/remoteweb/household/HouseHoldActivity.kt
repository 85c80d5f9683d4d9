package com.braritro.remoteweb.household

import android.content.Context
import android.content.Intent

fun Context.startWebContainerActivity(
    url: String,
    showNativeNavigation: Boolean = true
) {
    val intent = Intent(this, HouseHoldActivity::class.java)
    // These extra keys match startWebDialogActivity, so the same URL can open either container.
    intent.putExtra("intent_container_webview_url", url)
    intent.putExtra("intent_container_show_native_navigation", showNativeNavigation)
    startActivity(intent)
}

fun Context.startWebContainerActivityWithFlag(
    url: String,
    flag: Int,
    showNativeNavigation: Boolean = true
) {
    val intent = Intent(this, HouseHoldActivity::class.java)
    intent.putExtra("intent_container_webview_url", url)
    intent.putExtra("intent_container_show_native_navigation", showNativeNavigation)
    // This replaces every flag on the intent rather than adding to it; from a non-Activity
    // context, flag must include FLAG_ACTIVITY_NEW_TASK.
    intent.flags = flag
    startActivity(intent)
}
