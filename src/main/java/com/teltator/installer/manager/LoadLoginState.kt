/*
 * Suspending accessor returning the Boolean that dataStoreRead yields for the key is_login.
 */
package com.teltator.installer.manager

import com.teltator.installer.ext.dataStoreRead

suspend fun getLoginState(): Boolean = dataStoreRead<Boolean>("is_login")
