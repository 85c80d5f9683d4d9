/*
 * Suspending accessor returning the String that dataStoreRead yields for the key login_pass_md5.
 */
package com.teltator.installer.manager

import com.teltator.installer.ext.dataStoreRead

suspend fun getLoginPasswordMd5(): String = dataStoreRead<String>("login_pass_md5")
