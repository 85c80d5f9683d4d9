/*
 * Reads the stored user name once from the app's preferences DataStore, reached through the
 * application-wide context held by SLApplication. The function suspends until the DataStore emits
 * its current snapshot, takes that single snapshot with first(), looks up the user_name entry and
 * returns it cast to String.
 */
package com.teltator.installer.manager

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.teltator.installer.SLApplication
import com.teltator.installer.ext.getDataStore
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun getUserName(): String {
    val context = SLApplication.CONTEXT
    // Fixed to String::class, so the when below reads the entry through a string key named
    // user_name.
    val type: KClass<*> = String::class
    // The preference key kind follows the requested value type
    return when (type) {
        // first() takes only the current snapshot and stops collecting, so later edits are not
        // seen by this call; when nothing is stored the mapped value is null and the final cast to
        // String throws instead of returning.
        String::class -> context.getDataStore().data.map { it[stringPreferencesKey("user_name")] }.first()
        Int::class -> context.getDataStore().data.map { it[intPreferencesKey("user_name")] }.first()
        Boolean::class -> context.getDataStore().data.map { it[booleanPreferencesKey("user_name")] }.first()
        Long::class -> context.getDataStore().data.map { it[longPreferencesKey("user_name")] }.first()
        Float::class -> context.getDataStore().data.map { it[floatPreferencesKey("user_name")] }.first()
        Double::class -> context.getDataStore().data.map { it[doublePreferencesKey("user_name")] }.first()
        else -> throw IllegalArgumentException("Type not supported: ${String::class.java}")
    } as String
}
