package com.braritro.solaxhomestorage.ui.activity.mine.plant

import android.content.Context
import android.content.Intent

/**
 * Passes no extras; the screen loads its stored search history itself.
 */
fun startHsSearchActivity(context: Context) {
    context.startActivity(Intent(context, HsSearchActivity::class.java))
}
