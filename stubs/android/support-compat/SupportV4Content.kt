// Stand-in for the old Android support library (android.support), which the served
// SmartRefreshLayout 2.1.0 (com.scwang.smart.refresh) still calls: each piece forwards to AndroidX.
// No view is ever of the old widget types, so the library's instanceof checks match AndroidX views only.
package android.support.v4.content

import android.content.Context

object ContextCompat {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = androidx.core.content.ContextCompat.getColor(context, id)
}
