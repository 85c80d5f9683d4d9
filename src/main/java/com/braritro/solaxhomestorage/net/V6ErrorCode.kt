/*
 * Names server error codes as compile-time constants, so that response codes can be compared by
 * name.
 */
package com.braritro.solaxhomestorage.net

object V6ErrorCode {

    /**
     * token失效
     */
    const val CODE_TOKEN_INVALIDATION = 14020001;
    //参数错误
    const val CODE_PARAMS = 14010001;

    /**
     *您提供的设备序列号在服务器中不存在
     */
    const val ERROR_SN_NOT_EXISTS = 14020011

    /**
     *该设备序列号已经被当前用户所绑定
     */
    const val CODE_SN_ALREADY_BIND = 14020010;



}
