/*
 * Reads the stored user type once from the app's preferences DataStore, reached through the
 * application-wide context held by SLApplication. The function suspends until the DataStore emits
 * its current snapshot, takes that one snapshot with first(), looks up the user_type entry and
 * returns it cast to Int.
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

suspend fun getUserType(): Int {
    val context = SLApplication.CONTEXT
    // Fixed to Int::class, so the when below reads the entry through an int key named user_type.
    val type: KClass<*> = Int::class
    // The preference key kind follows the requested value type
    return when (type) {
        String::class -> context.getDataStore().data.map { it[stringPreferencesKey("user_type")] }.first()
        // Collection ends after the first snapshot, so a value written later is only seen by a new
        // call; if user_type was never stored the lookup yields null and the cast to Int throws
        // rather than giving a default.
        Int::class -> context.getDataStore().data.map { it[intPreferencesKey("user_type")] }.first()
        Boolean::class -> context.getDataStore().data.map { it[booleanPreferencesKey("user_type")] }.first()
        Long::class -> context.getDataStore().data.map { it[longPreferencesKey("user_type")] }.first()
        Float::class -> context.getDataStore().data.map { it[floatPreferencesKey("user_type")] }.first()
        Double::class -> context.getDataStore().data.map { it[doublePreferencesKey("user_type")] }.first()
        else -> throw IllegalArgumentException("Type not supported: ${Int::class.javaObjectType}")
    } as Int
}
