package com.teltator.installer.core.base

/**
 * MVP架构定义：View接口
 * 
 * 职责：
 * - 约束所有View实现类必须提供的能力
 */
interface IView {
    /**
     * 显示加载中
     */
    fun showLoading()
    
    /**
     * 隐藏加载中
     */
    fun hideLoading()
    
    /**
     * 显示错误信息
     *
     * @param message 错误信息文本
     */
    fun showError(message: String)
    
}
