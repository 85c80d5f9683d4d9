/*
 * Reads the "user_type" entry once from the app's preferences DataStore and returns it as an Int,
 * suspending until the store's first snapshot arrives; later changes to the entry are not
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

suspend fun getUserType(): Int {
    val context = SLApplication.CONTEXT
    // The class is fixed to Int, so the when below takes the intPreferencesKey branch.
    val type: KClass<*> = Int::class
    // Picks the preference key type that matches the requested value class
    val value = when (type) {
        String::class -> context.getDataStore().data.map { it[stringPreferencesKey("user_type")] }.first()
        // The Int-typed key returns the stored Int, or null when no "user_type" entry exists;
        // first() then ends collection.
        Int::class -> context.getDataStore().data.map { it[intPreferencesKey("user_type")] }.first()
        Boolean::class -> context.getDataStore().data.map { it[booleanPreferencesKey("user_type")] }.first()
        Long::class -> context.getDataStore().data.map { it[longPreferencesKey("user_type")] }.first()
        Float::class -> context.getDataStore().data.map { it[floatPreferencesKey("user_type")] }.first()
        Double::class -> context.getDataStore().data.map { it[doublePreferencesKey("user_type")] }.first()
        else -> throw IllegalArgumentException("Type not supported: ${Int::class.javaObjectType}")
    }
    // A missing entry gives null, and casting null to the non-null Int throws rather than
    // defaulting to 0.
    return value as Int
}
