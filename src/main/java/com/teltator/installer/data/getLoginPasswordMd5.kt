/*
 * Suspends to read the String stored under the login_pass_md5 key through dataStoreRead.
 */
package com.teltator.installer.data

import com.teltator.installer.ext.dataStoreRead

suspend fun getLoginPasswordMd5(): String {
    return dataStoreRead<String>("login_pass_md5")
}
