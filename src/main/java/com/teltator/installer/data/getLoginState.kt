/*
 * Suspends to read the Boolean stored under the is_login key through dataStoreRead.
 */
package com.teltator.installer.data

import com.teltator.installer.ext.dataStoreRead

suspend fun getLoginState(): Boolean {
    return dataStoreRead<Boolean>("is_login")
}
