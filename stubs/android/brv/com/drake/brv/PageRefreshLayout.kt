// Stand-in for BRV (com.drake.brv): a SmartRefreshLayout that pages a BindingAdapter list. The
// onRefresh block loads page [index]; addData puts the page into the list (replacing it on the
// first page or while a refresh is under way, which ends once its page came and it has been open
// 300 ms, as the library's finishRefresh() keeps it), shows the empty state and stops load-more
// when hasMore says so.
package com.drake.brv

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SmartRefreshLayout(context, attrs), OnRefreshListener, OnLoadMoreListener {

    var index = startIndex
    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null
    private var loadingMore = false
    private var stateEnabled = true
    private var openedAt = 0L

    init {
        setOnRefreshListener(this)
        setOnLoadMoreListener(this)
    }

    val rv: RecyclerView? get() = findRecycler(this)

    private fun findRecycler(group: ViewGroup): RecyclerView? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is RecyclerView) return child
            if (child is ViewGroup) findRecycler(child)?.let { return it }
        }
        return null
    }

    private val stateLayout: StateLayout?
        get() {
            for (i in 0 until childCount) (getChildAt(i) as? StateLayout)?.let { return it }
            return null
        }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        index = startIndex
        openedAt = SystemClock.uptimeMillis()
        loadingMore = false
        setNoMoreData(false)
        onRefresh?.invoke(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadingMore = true
        (onLoadMore ?: onRefresh)?.invoke(this)
    }

    /** Runs the refresh block for the first page at once, without the pull animation. */
    fun refresh() {
        onRefresh(this)
    }

    /**
     * Starts a refresh as the library does, without its pull animation: none while one is under way
     * (the state stays Refreshing until [finish] or finishRefresh ends it), and the refresh block runs
     * once the caller's code has run, as at the end of the library's animation, so a block set just
     * after this call is the one that runs.
     */
    override fun autoRefresh(): Boolean {
        if (state != RefreshState.None) return false
        notifyStateChanged(RefreshState.Refreshing)
        openedAt = SystemClock.uptimeMillis()
        mHandler.post { onRefresh(this) }
        return true
    }

    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { (adapter ?: rv?.adapter as? BindingAdapter)?.modelCount == 0 },
        hasMore: BindingAdapter.() -> Boolean = { true },
    ) {
        val target = adapter ?: rv?.adapter as? BindingAdapter
            ?: throw NullPointerException("PageRefreshLayout holds no RecyclerView with a BindingAdapter")
        if (state == RefreshState.Refreshing || index == startIndex) target.models = data else target.addModels(data)
        if (isEmpty()) {
            showEmpty()
            finish(true, false)
            return
        }
        showContent()
        finish(true, target.hasMore())
        index++
    }

    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        if (loadingMore || state == RefreshState.Loading) {
            finishLoadMore(0, success, !hasMore)
        } else {
            finishRefresh(maxOf(16L, 300 - (SystemClock.uptimeMillis() - openedAt)).toInt(), success, null)
            setNoMoreData(!hasMore)
        }
        loadingMore = false
    }

    /** With the state off, the list shows no empty state: the rows stay as they are. */
    fun setStateEnabled(enabled: Boolean) {
        stateEnabled = enabled
    }

    fun showEmpty() {
        if (!stateEnabled) return
        stateLayout?.showEmpty() ?: rv?.let { it.visibility = View.INVISIBLE }
    }

    fun showContent() {
        if (!stateEnabled) return
        stateLayout?.showContent() ?: rv?.let { it.visibility = View.VISIBLE }
    }

    companion object {
        var startIndex = 1
    }
}
