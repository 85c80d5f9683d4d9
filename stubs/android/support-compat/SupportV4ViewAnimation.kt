// Stand-in for the old Android support library's interpolator, which the served SmartRefreshLayout
// 2.1.0 material header (com.scwang.smart.refresh.header.MaterialHeader) still names: it is AndroidX's.
package android.support.v4.view.animation

open class FastOutSlowInInterpolator : androidx.interpolator.view.animation.FastOutSlowInInterpolator()
