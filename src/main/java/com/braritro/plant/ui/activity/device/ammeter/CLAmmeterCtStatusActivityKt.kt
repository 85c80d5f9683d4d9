@file:JvmName("CLAmmeterCtStatusActivityKt")

package com.braritro.plant.ui.activity.device.ammeter

import android.content.Context
import android.content.Intent
import com.braritro.baselib.utils.GsonUtil

fun startAmmeterCtStatusActivity(context: Context, isSucceed: Boolean, list: List<String>?) {
    val intent = Intent(context, CLAmmeterCtStatusActivity::class.java)
    intent.putExtra("isSucceed", isSucceed)
    // Null and empty lists are not sent; the activity then shows no CT rows.
    if (!list.isNullOrEmpty()) {
        intent.putExtra("list", GsonUtil.toJson(list))
    }
    context.startActivity(intent)
}
