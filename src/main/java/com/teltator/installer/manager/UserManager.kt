/*
 * Exposes stored user, company and login values as read-only properties, each getter blocking the
 * calling thread with runBlocking until dataStoreRead returns the value under its own key. Nothing
 * is cached, so every access performs a fresh read and sees the latest stored value.
 */
package com.teltator.installer.manager

import com.teltator.installer.ext.dataStoreRead
import kotlinx.coroutines.runBlocking

object UserManager {
    val consultKey
        get() = runBlocking { dataStoreRead<String>("consult_key") }

    val contacter
        get() = runBlocking { dataStoreRead<String>("contacter") }

    val companyName
        get() = runBlocking { dataStoreRead<String>("company_name") }

    val loginState
        get() = runBlocking { dataStoreRead<Boolean>("is_login") }

    val loginName
        get() = runBlocking { dataStoreRead<String>("login_name") }

    /**
     * The key name says base64, but the getter returns the stored string as is, with no decoding.
     */
    val loginPassword
        get() = runBlocking { dataStoreRead<String>("login_pass_base64") }

    val loginPasswordMd5
        get() = runBlocking { dataStoreRead<String>("login_pass_md5") }

    val userID
        get() = runBlocking { dataStoreRead<String>("user_id") }

    val sLLoginToken
        get() = runBlocking { dataStoreRead<String>("sl_login_token") }

    /**
     * Reads the key "firm_id", not one matching the property name.
     */
    val relId
        get() = runBlocking { dataStoreRead<String>("firm_id") }

    val userName
        get() = runBlocking { dataStoreRead<String>("user_name") }

    /**
     * Read as Int, unlike the other string-typed values.
     */
    val userType
        get() = runBlocking { dataStoreRead<Int>("user_type") }

    /**
     * The stored key is "contacter_number", not the property name.
     */
    val contacterNumber
        get() = runBlocking {
            dataStoreRead<String>("contacter_number")
        }

    val country
        get() = runBlocking {
            dataStoreRead<String>("country")
        }
}
