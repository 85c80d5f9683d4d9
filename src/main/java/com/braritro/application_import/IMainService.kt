/*
 * Three hooks that each take a Context: initialisation, automatic logout and teardown.
 */
package com.braritro.application_import

import android.content.Context

interface IMainService {

    fun initInMainOnCreate(context: Context)

    fun autoLogOut(context: Context)

    fun destroyInMainOnDestroy(context: Context)

}
