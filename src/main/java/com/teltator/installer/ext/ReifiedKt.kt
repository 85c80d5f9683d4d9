/*
 * Typed read and write helpers over one Preferences DataStore attached to Context, plus a reified
 * helper for launching activities. Reads and writes pick the preference key kind from the reified
 * type T. A read takes one snapshot of the data flow and falls back to a zero value when the key
 * is absent; a write runs a single edit. The JvmName overloads give Java callers plain names and
 * delegate to the Context extension, and one read overload goes through SLApplication.CONTEXT
 * instead of a passed Context.
 */
package com.teltator.installer.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.teltator.installer.SLApplication
import java.net.URLDecoder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

private const val USER_PREFERENCES = "braritro_preferences"

/**
 * The top-level delegate keeps one DataStore per process for this file name, so every caller
 * shares the same instance.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = USER_PREFERENCES
)

/**
 * Read with the same T used when saving, because T alone decides which typed key is built for the
 * name; any other type throws IllegalArgumentException.
 */
suspend inline fun <reified T> Context.dataStoreRead(key: String): T {

    return when (T::class) {

        // first() suspends until the store has loaded and returns the current value without
        // keeping a subscription; a missing key gives "".
        String::class -> this.dataStore.data.map { preferences ->
            preferences[stringPreferencesKey(key)] ?: ""
        }.first() as T

        // A stored 0 and an absent key both return 0 and cannot be told apart.
        Int::class -> this.dataStore.data.map { preferences ->
            preferences[intPreferencesKey(key)] ?: 0
        }.first() as T

        Boolean::class -> this.dataStore.data.map { preferences ->
            preferences[booleanPreferencesKey(key)] ?: false
        }.first() as T

        Long::class -> this.dataStore.data.map { preferences ->
            preferences[longPreferencesKey(key)] ?: 0L
        }.first() as T

        Float::class -> this.dataStore.data.map { preferences ->
            preferences[floatPreferencesKey(key)] ?: 0f
        }.first() as T

        Double::class -> this.dataStore.data.map { preferences ->
            preferences[doublePreferencesKey(key)] ?: 0.0
        }.first() as T

        else -> throw IllegalArgumentException("Type not supported: ${T::class.java}")
    }
}

@JvmName("dataStoreOf")
fun Context.getDataStore(): DataStore<Preferences> = dataStore

@JvmName("getDataStoreOf")
fun getDataStore(context: Context): DataStore<Preferences> = context.dataStore

@JvmName("dataStoreReadOf")
suspend inline fun <reified T> dataStoreRead(context: Context, key: String): T = context.dataStoreRead<T>(key)

/**
 * Reads from the application's store.
 */
suspend inline fun <reified T> dataStoreRead(key: String): T = SLApplication.CONTEXT.dataStoreRead<T>(key)

/**
 * edit applies the change as one transaction and returns the preferences as they stand after the
 * write, e.g. saving ("count", 3) returns a snapshot where count is 3.
 */
suspend inline fun <reified T> Context.dataStoreSave(key: String, value: T): Preferences {

    return when (T::class) {

        String::class -> this.dataStore.edit { settings ->
            settings[stringPreferencesKey(key)] = value as String
        }

        Int::class -> this.dataStore.edit { settings ->
            settings[intPreferencesKey(key)] = value as Int
        }

        Boolean::class -> this.dataStore.edit { settings ->
            settings[booleanPreferencesKey(key)] = value as Boolean
        }

        Long::class -> this.dataStore.edit { settings ->
            settings[longPreferencesKey(key)] = value as Long
        }

        Float::class -> this.dataStore.edit { settings ->
            settings[floatPreferencesKey(key)] = value as Float
        }

        Double::class -> this.dataStore.edit { settings ->
            settings[doublePreferencesKey(key)] = value as Double
        }

        else -> throw IllegalArgumentException("Type not supported: ${T::class.java}")
    }
}

/**
 * block runs on the new Intent before launch, so extras and flags set there reach the started
 * activity; a non-Activity context needs FLAG_ACTIVITY_NEW_TASK set in block.
 */
inline fun <reified T> startActivity(context: Context, block: Intent.() -> Unit = {}) {
    val intent = Intent(context, T::class.java)
    block.invoke(intent)
    // The zero-animation transition is applied only when the context is an Activity.
    context.startActivity(intent)
    (context as? Activity)?.overridePendingTransition(0, 0)
}

// Despite its name, this decodes a URL-encoded string.
fun encodeURIComponent(code: String) = URLDecoder.decode(code, "UTF-8")
