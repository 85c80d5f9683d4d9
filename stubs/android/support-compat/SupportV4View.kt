// Stand-in for the old Android support library (android.support), which the served
// SmartRefreshLayout 2.1.0 (com.scwang.smart.refresh) still calls: each piece forwards to AndroidX.
// No view is ever of the old widget types, so the library's instanceof checks match AndroidX views only.
package android.support.v4.view

import android.content.Context
import android.view.View
import android.view.ViewGroup

interface NestedScrollingParent : androidx.core.view.NestedScrollingParent
interface NestedScrollingChild : androidx.core.view.NestedScrollingChild
interface ScrollingView : androidx.core.view.ScrollingView

open class NestedScrollingChildHelper(view: View) : androidx.core.view.NestedScrollingChildHelper(view)
open class NestedScrollingParentHelper(viewGroup: ViewGroup) : androidx.core.view.NestedScrollingParentHelper(viewGroup)

object ViewCompat {
    @JvmStatic
    fun isNestedScrollingEnabled(view: View): Boolean = androidx.core.view.ViewCompat.isNestedScrollingEnabled(view)
}

open class ViewPager(context: Context) : androidx.viewpager.widget.ViewPager(context)
