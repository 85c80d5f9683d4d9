/*
 * Registered through AutoService as an IApplicationService so a ServiceLoader lookup finds it; on
 * application creation it initializes the default FirebaseApp.
 */
package com.braritro.googlePushLib

import android.content.Context
import com.google.auto.service.AutoService
import com.google.firebase.FirebaseApp
import com.braritro.application_import.IApplicationService

@AutoService(IApplicationService::class)
class GooglePushApplication : IApplicationService {

    override fun initInApplicationOnCreate(context: Context) {
        //google 推送
        FirebaseApp.initializeApp(context)
    }

}
