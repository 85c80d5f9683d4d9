/*
 * Contract for presenters that attach, release and expose a view.
 */
package com.braritro.common.base.constrct

interface IBasePresenter<V : IBaseView> {
    fun attachView(view: V)
    fun detachView()
    fun getView(): V?
}
