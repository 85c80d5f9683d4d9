/*
 * Gives the field names and success rule for academy responses: a code of 200 is success, with
 * payload under data and error text under msg.
 */
package com.teltator.installer.data.network.custom

/**
 *
 * 功  能: 学院的
 */
class KguCustomResultWrapper:ResultWrapper {
    override fun isStatusSuccess(statusCode: Int): Boolean {
        return statusCode==200
    }

    override fun getSuccessKey(): String {
        return "result"
    }

    override fun getStatusCodeKey(): String {
        return "code"
    }

    override fun getDataKey(): String {
        return "data"
    }

    override fun getErrorMsgKey(): String {
        return "msg"
    }
}
