// Stand-in for the old Android support library (android.support), which the served
// SmartRefreshLayout 2.1.0 (com.scwang.smart.refresh) still calls: each piece forwards to AndroidX.
// MaterialHeader's progress drawable eases its ring with this interpolator.
package android.support.v4.view.animation

open class FastOutSlowInInterpolator : androidx.interpolator.view.animation.FastOutSlowInInterpolator()
