/*
 * Suspends while reading the stored "contacter" value; a null result fails the String cast.
 */
package com.teltator.installer.data

import com.teltator.installer.SLApplication
import com.teltator.installer.ext.dataStoreRead

suspend fun getContacter(): String {
    return SLApplication.CONTEXT.dataStoreRead<String>("contacter") as String
}
