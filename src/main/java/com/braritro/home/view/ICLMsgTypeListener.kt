/*
 * Callbacks for the two message-type choices offered by the popup.
 */
package com.braritro.home.view

interface ICLMsgTypeListener {

    fun onAlarmMsgClick()

    fun onWebMsgClick()

}
