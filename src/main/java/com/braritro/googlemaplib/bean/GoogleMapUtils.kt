/*
 * Reads the Maps API key from the app's manifest meta-data, returning null when there is no
 * meta-data or no such entry.
 */
package com.braritro.googlemaplib.bean

import android.content.Context
import android.content.pm.PackageManager

object GoogleMapUtils {

    /**
     * 读取清单中配置的谷歌地图 API key, 未配置时为 null
     */
    fun getGoogleKey(context: Context): String? {
        val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return appInfo.metaData?.getString("com.google.android.geo.API_KEY")
    }
}
