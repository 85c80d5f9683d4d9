/*
 * Suspends to read the String stored under the login_pass_base64 key through dataStoreRead.
 */
package com.teltator.installer.data

import com.teltator.installer.ext.dataStoreRead

suspend fun getLoginPassword(): String {
    return dataStoreRead<String>("login_pass_base64")
}
