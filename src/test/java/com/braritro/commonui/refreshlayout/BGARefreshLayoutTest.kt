/*
 * Builds a BGARefreshLayout in a started activity, with a normal view holder and a delegate that
 * counts its calls. The counters show which begin calls get through: a repeated begin while one is
 * already running adds nothing, and load-more is refused while a refresh is active. The header's
 * status text and the footer's visibility are checked after each state change.
 */
package com.braritro.commonui.refreshlayout

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.braritro.commonui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Pull-to-refresh and load-more as the list screens drive them. */
@RunWith(RobolectricTestRunner::class)
class BGARefreshLayoutTest {

    @Test
    fun refreshAndLoadMoreReachTheDelegateOnceEachUntilEnded() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val layout = BGARefreshLayout(activity)
        layout.addView(View(activity))
        val holder = BGANormalRefreshViewHolder(activity, true)
        holder.setLoadingMoreText("Loading more")
        layout.setRefreshViewHolder(holder)
        var refreshes = 0
        var loads = 0
        layout.setDelegate(object : BGARefreshLayout.BGARefreshLayoutDelegate {
            override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) { refreshes++ }
            // Returns true for every load-more; the isLoadingMore and footer checks below are made
            // under that answer.
            override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean { loads++; return true }
        })

        layout.beginRefreshing()
        // The second call, made while already refreshing, must not reach the delegate, so
        // refreshes stays at 1.
        layout.beginRefreshing()
        val status = holder.refreshHeaderView.findViewById<TextView>(R.id.tv_normal_refresh_header_status)
        assertEquals(activity.getString(R.string.string_load_loading), status.text.toString())
        // No load-more while a refresh is running.
        layout.beginLoadingMore()
        assertEquals(1, refreshes)
        assertEquals(0, loads)

        // Ending the refresh puts the header back to its pull-down text and lets load-more through
        // again.
        layout.endRefreshing()
        assertEquals(activity.getString(R.string.string_load_pull_down_refresh), status.text.toString())
        layout.beginLoadingMore()
        // The repeat is ignored while loading, so loads is 1, not 2.
        layout.beginLoadingMore()
        assertTrue(layout.isLoadingMore)
        assertEquals(View.VISIBLE, holder.loadMoreFooterView.visibility)
        assertEquals(1, loads)
        // Ending hides the footer again and clears the loading flag.
        layout.endLoadingMore()
        assertFalse(layout.isLoadingMore)
        assertEquals(View.GONE, holder.loadMoreFooterView.visibility)
    }
}
