// Stand-in for the old Android support library (android.support), which the served arouter-api
// 1.5.2 calls to start the activity a route leads to: each piece forwards to AndroidX.
package android.support.v4.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

object ActivityCompat {
    @JvmStatic
    fun startActivity(context: Context, intent: Intent, options: Bundle?) =
        androidx.core.content.ContextCompat.startActivity(context, intent, options)

    @JvmStatic
    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int, options: Bundle?) =
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options)
}
