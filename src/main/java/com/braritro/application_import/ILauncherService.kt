/*
 * Single-method interface that builds an Intent from a Context for a login path.
 */
package com.braritro.application_import

import android.content.Context
import android.content.Intent

interface ILauncherService{

    fun ifInLauncherWhenLoginWithOtherPath(context: Context): Intent

}
