package com.teltator.installer.core.base

/**
 * MVP架构定义：Presenter接口
 * 
 * 职责：
 * - 管理View的绑定和解绑
 */
interface IPresenter<V : IView> {
    
    /**
     * 绑定View
     *
     * @param view 目标View
     */
    fun attachView(view: V)
    
    /**
     * 解绑View
     */
    fun detachView()
    
}
