// Stand-in for the old Android support library (android.support), which the served
// SmartRefreshLayout 2.1.0 (com.scwang.smart.refresh) still calls: each piece forwards to AndroidX.
// No view is ever of the old widget types, so the library's instanceof checks match AndroidX views only.
package android.support.design.widget

import android.content.Context

open class CoordinatorLayout(context: Context) : androidx.coordinatorlayout.widget.CoordinatorLayout(context)

open class AppBarLayout(context: Context) : com.google.android.material.appbar.AppBarLayout(context) {
    fun addOnOffsetChangedListener(listener: OnOffsetChangedListener) {
        super.addOnOffsetChangedListener(listener)
    }

    interface OnOffsetChangedListener : com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
}
