package com.teltator.installer.data

import com.teltator.installer.SLApplication
import com.teltator.installer.ext.dataStoreRead
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class SLRepositoryImpl {
    /**
     * 获取slo回话
     */
    suspend fun getSLLoginToken(): String = withContext(Dispatchers.IO) {
        // Only the first emitted value is taken; the cast throws if the key holds null or a
        // non-string value.
        SLApplication.CONTEXT.dataStoreRead<String>(
            "sl_login_token"
        ).first() as String
    }

    /**
     * 获取用户id
     */
    suspend fun getUserID(): String = withContext(Dispatchers.IO) {
        SLApplication.CONTEXT.dataStoreRead<String>(
            "user_id"
        ).first() as String
    }

    /**
     * 获取关系id
     */
    suspend fun getRelId(): String = withContext(Dispatchers.IO) {
        // The relation id is read from the firm_id key.
        SLApplication.CONTEXT.dataStoreRead<String>("firm_id").first() as String
    }
}
