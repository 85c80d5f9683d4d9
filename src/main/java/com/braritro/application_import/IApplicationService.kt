/*
 * Single initialisation hook that its implementer receives with a Context for application
 * onCreate.
 */
package com.braritro.application_import

import android.content.Context

interface IApplicationService {

    fun initInApplicationOnCreate(context: Context)


}
