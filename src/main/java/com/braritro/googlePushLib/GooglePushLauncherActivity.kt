/*
 * Registered through AutoService as an ILauncherService. It copies the alarm id, state and source
 * extras from the launching activity's intent into a new Intent and leaves out every other extra.
 */
package com.braritro.googlePushLib

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.auto.service.AutoService
import com.braritro.application_import.ILauncherService
import com.braritro.common.constants.IntentConstant

@AutoService(ILauncherService::class)
class GooglePushLauncherActivity : ILauncherService {

    override fun ifInLauncherWhenLoginWithOtherPath(context: Context): Intent {
        val build =  Intent()
        // The context must be an Activity or the cast throws. An intent without extras yields an
        // empty Intent.
        for (key in (context as Activity).intent.extras?.keySet() ?: emptySet<String>()) {
            when (key) {
                IntentConstant.GOOGLE_PUSH_ALARMID -> {
                    build.putExtra(key, context.intent.extras!!.getString(key))
                }
                IntentConstant.GOOGLE_PUSH_ALARM_STATE -> {
                    // State and source are stored as strings through toString, so an integer 2
                    // becomes "2"; a null value is put as null.
                    build.putExtra(key, context.intent.extras!!.get(key)?.toString())
                }
                IntentConstant.GOOGLE_PUSH_ALARM_SOURE -> {
                    build.putExtra(key, context.intent.extras!!.get(key)?.toString())
                }
            }

        }
        return build
    }
}
