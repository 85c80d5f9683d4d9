/*
 * Suspending accessor returning the String that dataStoreRead yields for the key
 * login_pass_base64.
 */
package com.teltator.installer.manager

import com.teltator.installer.ext.dataStoreRead

suspend fun getLoginPassword(): String = dataStoreRead<String>("login_pass_base64")
