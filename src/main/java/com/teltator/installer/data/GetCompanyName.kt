/*
 * Suspends while reading the stored "company_name" value; a null result fails the String cast.
 */
package com.teltator.installer.data

import com.teltator.installer.SLApplication
import com.teltator.installer.ext.dataStoreRead

suspend fun getCompanyName(): String {
    return SLApplication.CONTEXT.dataStoreRead<String>("company_name") as String
}
