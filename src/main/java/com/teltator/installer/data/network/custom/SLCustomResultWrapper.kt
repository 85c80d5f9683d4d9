/*
 * Gives the field names for slapi responses: unlike the other wrappers, success is a code of 0,
 * the payload sits under result and errors under message.
 */
package com.teltator.installer.data.network.custom

/**
 *
 * 功  能: 修改slapi接口的返回值
 */
class SLCustomResultWrapper :ResultWrapper {
    override fun isStatusSuccess(statusCode: Int): Boolean {
        return statusCode==0
    }

    override fun getSuccessKey(): String {
        return "success"
    }

    override fun getStatusCodeKey(): String {
        return "code"
    }

    override fun getDataKey(): String {
        return "result"
    }

    override fun getErrorMsgKey(): String {
        return "message"
    }

}
