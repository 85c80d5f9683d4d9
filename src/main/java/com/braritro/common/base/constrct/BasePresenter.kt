/*
 * Ties a presenter's view reference and coroutines to the view's lifecycle. The constructor
 * attaches the view weakly and registers an observer. On ON_DESTROY that observer runs detachView,
 * which unregisters it, drops the reference and cancels the supervisor job that parents every
 * coroutine in this scope.
 */
package com.braritro.common.base.constrct

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

abstract class BasePresenter<V : IBaseView>(v: V) : IBasePresenter<V>, CoroutineScope {
    /**
     * Supervisor, so one failed child does not cancel its siblings. Once detachView cancels it,
     * any coroutine launched later starts already cancelled.
     */
    private val parentJob = SupervisorJob()
    private var referenceView: WeakReference<V>? = null
    final override fun attachView(view: V) {
        referenceView = WeakReference(view)
        referenceView?.get()?.lifecycle?.addObserver(observer)
    }
    private val observer = LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
        if (event == Lifecycle.Event.ON_DESTROY) detachView()
    }
    override fun detachView() {
        referenceView?.get()?.lifecycle?.removeObserver(observer)
        referenceView?.clear()
        referenceView = null
        parentJob.cancel()
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + parentJob

    val ioContext: CoroutineContext
        get() = Dispatchers.IO

    override fun getView(): V? {
        return referenceView?.get()
    }

    // Presenters read the view both as view and as getView().
    val view: V?
        @JvmName("view") get() = getView()

    // 在 IO 上下文中启动协程，block 切换到主线程执行
    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        launch(ioContext) {
            withContext(Dispatchers.Main) {
                block()
            }
        }

    abstract fun onPresentDestroy()

    /**
     * Runs after all property initializers above, so observer is already set when attachView
     * registers it with the view's lifecycle.
     */
    init {
        attachView(v)
    }
}
