/*
 * Gives the field names and success rule for point-mall responses: status_code must equal 200, the
 * payload is under data and error text under message.
 */
package com.teltator.installer.data.network.custom

/**
 *
 * 功  能: 积分商城的接口返回值
 */
class PointMallCustomResultWrapper: ResultWrapper {
    override fun isStatusSuccess(statusCode: Int): Boolean {
        return statusCode==200
    }

    override fun getSuccessKey(): String {
        return "result"
    }

    override fun getStatusCodeKey(): String {
        return "status_code"
    }

    override fun getDataKey(): String {
        return "data"
    }

    override fun getErrorMsgKey(): String {
        return "message"
    }
}
