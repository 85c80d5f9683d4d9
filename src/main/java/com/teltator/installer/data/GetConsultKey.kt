/*
 * Suspends while reading the stored "consult_key" value; a null result fails the String cast.
 */
package com.teltator.installer.data

import com.teltator.installer.SLApplication
import com.teltator.installer.ext.dataStoreRead

suspend fun getConsultKey(): String {
    return SLApplication.CONTEXT.dataStoreRead<String>("consult_key") as String
}
