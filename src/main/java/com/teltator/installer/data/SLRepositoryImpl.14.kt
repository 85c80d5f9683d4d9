package com.teltator.installer.data

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.teltator.installer.SLApplication
import com.teltator.installer.ext.dataStore

// The save methods write one preference value per key into the DataStore,
// choosing the write by the value's type.
class SLRepositoryImpl : SLRepository {

    /**
     * Uses the same "kgu_token" key as saveKGULoginToken, so both write one entry and whichever
     * call runs last is what is stored.
     */
    override suspend fun saveToken(value: String) = save("kgu_token", value)
    override suspend fun saveLoginState(isLoggedIn: Boolean) = save("is_login", isLoggedIn)
    override suspend fun saveUserId(value: String) = save("uid", value)
    override suspend fun saveGuideState(isGuided: Boolean) = save("isGuide", isGuided)
    override suspend fun saveLoginName(value: String) = save("login_name", value)
    override suspend fun saveLoginPasswordMd5(value: String) = save("login_pass_md5", value)
    override suspend fun saveNotify(isNotify: Boolean) = save("is_notify", isNotify)
    override suspend fun saveGadget(isGadget: Boolean) = save("is_gadget", isGadget)
    override suspend fun saveWechat(value: String) = save("wechat", value)
    override suspend fun saveQQ(value: String) = save("qq", value)
    override suspend fun saveEmail(value: String) = save("email", value)
    override suspend fun saveContacter(value: String) = save("contacter", value)
    override suspend fun saveContacterNumber(value: String) = save("contacter_number", value)
    override suspend fun saveCountry(value: String) = save("country", value)
    /**
     * Same key as saveToken: this overwrites that value, and saveToken overwrites this one.
     */
    override suspend fun saveKGULoginToken(value: String) = save("kgu_token", value)
    override suspend fun saveWebUserId(value: String) = save("web_uid", value)
    override suspend fun saveWebDeviceGuid(value: String) = save("web_dgui", value)

    // Stores the value under the key in the app's DataStore; the preference key type follows
    // the value's type, other types are rejected.
    private suspend inline fun <reified T> save(key: String, value: T) {
        // SLApplication.CONTEXT must be set before any save runs, because every write goes through
        // its dataStore.
        val context: Context = SLApplication.CONTEXT
        // T is reified, so this branch is picked from the argument's static type. An unsupported
        // type compiles but only fails here at runtime.
        when (T::class) {
            // Each edit is its own transaction that suspends until the change is persisted. Two
            // saves are never written together atomically.
            String::class -> context.dataStore.edit { it[stringPreferencesKey(key)] = value as String }
            Int::class -> context.dataStore.edit { it[intPreferencesKey(key)] = value as Int }
            Boolean::class -> context.dataStore.edit { it[booleanPreferencesKey(key)] = value as Boolean }
            Long::class -> context.dataStore.edit { it[longPreferencesKey(key)] = value as Long }
            Float::class -> context.dataStore.edit { it[floatPreferencesKey(key)] = value as Float }
            Double::class -> context.dataStore.edit { it[doublePreferencesKey(key)] = value as Double }
            else -> throw IllegalArgumentException("Type not supported: ${T::class.java}")
        }
    }

}
