/*
 * Launches activity T after letting the caller fill in the explicit Intent.
 */
package com.teltator.ui.ext

import android.content.Context
import android.content.Intent

inline fun <reified T : Any> Context.startActivity(block: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    intent.block()
    startActivity(intent)
}
