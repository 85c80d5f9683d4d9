/*
 * Lets a caller inspect a failed request's Throwable and answer with a Boolean.
 */
package com.teltator.installer.data.network.custom

/**
 *
 * 功  能: 网络请求失败的拦截器
 */
interface FailureHandler {
    public fun onFailure(throwable: Throwable): Boolean

}
