/*
 * Describes one response format: the field names to read and which status code value counts as
 * success.
 */
package com.teltator.installer.data.network.custom

interface ResultWrapper {


    public fun isStatusSuccess(statusCode: Int): Boolean


    public fun getSuccessKey(): String

    public fun getStatusCodeKey(): String

    public fun getDataKey(): String

    public fun getErrorMsgKey(): String


}
