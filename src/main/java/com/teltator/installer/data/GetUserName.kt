/*
 * Reads the "user_name" entry once from the app's preferences DataStore and returns it as a
 * String, suspending until the store's first snapshot arrives; later changes to the entry are not
 * observed.
 */
package com.teltator.installer.data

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
    // The class is fixed to String, so the when below takes the stringPreferencesKey branch.
    val type: KClass<*> = String::class
    // Picks the preference key type that matches the requested value class
    val value = when (type) {
        // first() stops collecting after the current snapshot, and the lambda yields null when the
        // key was never written.
        String::class -> context.getDataStore().data.map { it[stringPreferencesKey("user_name")] }.first()
        Int::class -> context.getDataStore().data.map { it[intPreferencesKey("user_name")] }.first()
        Boolean::class -> context.getDataStore().data.map { it[booleanPreferencesKey("user_name")] }.first()
        Long::class -> context.getDataStore().data.map { it[longPreferencesKey("user_name")] }.first()
        Float::class -> context.getDataStore().data.map { it[floatPreferencesKey("user_name")] }.first()
        Double::class -> context.getDataStore().data.map { it[doublePreferencesKey("user_name")] }.first()
        else -> throw IllegalArgumentException("Type not supported: ${String::class.java}")
    }
    // A missing entry gives null here, and casting null to the non-null String throws rather than
    // returning an empty name.
    return value as String
}
