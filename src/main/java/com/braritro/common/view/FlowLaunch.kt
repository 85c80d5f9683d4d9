/*
 * Wraps suspend requests in single-value cold flows and collects them in a lifecycle scope,
 * passing each ApiResponse to parseData along with a caller-built HttpTaskCallback. launchFlow is
 * the shared builder: it emits the one result of requestBlock, runs the optional start hook before
 * the request and runs the completion hook once it ends. The IBaseView helpers launch in the
 * view's lifecycleScope and either wrap the request in showLoading and dismissLoading or run it
 * bare. collectIn limits collection to a minimum lifecycle state.
 */
package com.braritro.common.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.braritro.common.base.constrct.IBaseView
import com.braritro.nethttplib.base.net.callback.HttpTaskCallback
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.utils.parseData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

fun <T> launchFlow(
    requestBlock: suspend () -> ApiResponse<T>,
    startCallback: (() -> Unit)? = null,
    completeCallback: (() -> Unit)? = null
): Flow<ApiResponse<T>> {
    // The flow is cold, so requestBlock runs again on every collection and each collect issues a
    // new request.
    return flow { emit(requestBlock()) }
        .onStart { startCallback?.invoke() }
        .onCompletion { completeCallback?.invoke() }
}

// Collects only while the owner's lifecycle is at least in minActiveState.
fun <T> Flow<ApiResponse<T>>.collectIn(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    listenerBuilder: HttpTaskCallback<T>.() -> Unit
): Job {
    return lifecycleOwner.lifecycleScope.launch {
        // flowWithLifecycle cancels collection when the lifecycle drops below minActiveState and
        // restarts it when the state is reached again, which re-runs the cold upstream request.
        this@collectIn.flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState)
            .collect { res ->
                res.parseData(listenerBuilder = listenerBuilder)
            }
    }
}

fun <T> IBaseView.launchAndCollect(
    requestBlock: suspend () -> ApiResponse<T>,
    listenerBuilder: HttpTaskCallback<T>.() -> Unit
) {
    lifecycleScope.launch {
        launchFlow(requestBlock)
            .collect { res ->
                res.parseData(listenerBuilder = listenerBuilder)
            }
    }
}

fun IBaseView.launchWithLoading(requestBlock: suspend () -> Unit) {
    lifecycleScope.launch {
        flow {
            requestBlock()
            emit(Unit)
        }.onStart {
            showLoading()
        }.onCompletion {
            // onCompletion runs on success, exception or cancellation, so the loading indicator is
            // dismissed in each case.
            dismissLoading()
        }.collect()
    }
}

fun <T> IBaseView.launchWithLoadingAndCollect(
    requestBlock: suspend () -> ApiResponse<T>,
    listenerBuilder: HttpTaskCallback<T>.() -> Unit
) {
    lifecycleScope.launch {
        launchFlow(requestBlock,
            startCallback = { showLoading() },
            completeCallback = { dismissLoading() }
        ).collect { res ->
            res.parseData(listenerBuilder = listenerBuilder)
        }
    }
}

fun IBaseView.launchWithOutLoading(requestBlock: suspend () -> Unit) {
    lifecycleScope.launch {
        flow {
            requestBlock()
            emit(Unit)
        }.collect()
    }
}
