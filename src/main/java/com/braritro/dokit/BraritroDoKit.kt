/*
 * Plugs a custom tool into the DoKit debug panel: the icon and name are resource IDs from other
 * modules, app initialisation does nothing, and a click starts BraritroDoKitActivity from the
 * calling activity and returns true.
 */
package com.braritro.dokit

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.braritro.common.R

class BraritroDoKit : AbstractKit() {

    @get:DrawableRes
    override val icon: Int get() = R.mipmap.ic_china_launcher

    @get:StringRes
    override val name: Int get() = com.braritro.dokit.R.string.string_dokit_name

    override fun onAppInit(context: Context?) {}

    override fun onClickWithReturn(activity: Activity): Boolean {
        activity.startActivity(Intent(activity, BraritroDoKitActivity::class.java))
        return true
    }
}
