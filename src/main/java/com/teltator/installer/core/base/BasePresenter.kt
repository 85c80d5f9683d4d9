/*
 * Presenter base that is itself a coroutine scope running on the main dispatcher under a
 * SupervisorJob, so one failing child does not cancel the others. attachView stores the view,
 * backgroundContext exposes the IO dispatcher, and detachView cancels every coroutine started in
 * the scope.
 */
package com.teltator.installer.core.base

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber

open class BasePresenter<T : IView>(private val ioDispatcher: CoroutineDispatcher, private val mainDispatcher: CoroutineDispatcher) : IPresenter<T>,
    CoroutineScope {

    private val parentJob = SupervisorJob()

    var mView: T? = null
        private set

    val backgroundContext: CoroutineContext = ioDispatcher

    override val coroutineContext: CoroutineContext
        get() = mainDispatcher + parentJob


    override fun attachView(mView: T) {
        this.mView = mView
        Timber.d("attachView called , attachView = $mView")
    }

    override fun detachView() {
        // The job stays cancelled, so coroutines launched in this scope after detachView are
        // cancelled at once, even after a new attachView.
        parentJob.cancel()
        Timber.d("detachView called , detachView = $mView")
        mView = null
    }
}
