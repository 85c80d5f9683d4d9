/*
 * Shows or hides an optional empty view alongside a RecyclerView. An observer attached to the
 * current adapter recomputes visibility on full changes, insertions and removals, showing the
 * empty view only when the adapter has zero items. Swapping adapters moves the observer to the new
 * adapter and refreshes at once.
 */
package com.braritro.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewEmptySupport @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var mEmptyView: View? = null

    /**
     * Range inserts and removes reuse onChanged; nothing happens until both an adapter and an
     * empty view are set.
     */
    private val emptyObserver: AdapterDataObserver = object : AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
        override fun onChanged() {
            super.onChanged()
            if (adapter != null && mEmptyView != null) {
                if (adapter!!.itemCount == 0) {
                    mEmptyView!!.visibility = View.VISIBLE
                } else {
                    mEmptyView!!.visibility = View.GONE
                }
            }
        }
    }


    /**
     * Unregistering from the old adapter first stops it from toggling the view later. The
     * immediate onChanged sets the initial state, and leaves visibility untouched for a null
     * adapter.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        this.adapter?.unregisterAdapterDataObserver(emptyObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(emptyObserver)
        emptyObserver.onChanged()
    }

    /**
     * Only stores the view; its visibility updates on the next adapter change or setAdapter call,
     * so set it before the adapter to get the initial state.
     */
    fun setEmptyView(emptyView: View) {
        this.mEmptyView = emptyView
    }


}
