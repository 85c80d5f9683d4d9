/*
 * Reports one outcome: an integer error code or a string result.
 */
package com.braritro.remoteweb.household.manager.qr

interface CallbackContext {

    fun error(code:Int)

    fun success(result:String)

}
