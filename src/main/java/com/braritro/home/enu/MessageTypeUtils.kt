/*
 * Turns a message type code into a localized label read from the application context's resources.
 */
package com.braritro.home.enu

import com.braritro.common.BraritroApplication
import com.braritro.commonui.R

class MessageTypeUtils private constructor() {

    companion object {
        fun getNameByKey(@MessageType type: Int?): String {
            val resources = BraritroApplication.context.resources
            // Only Web selects the notification string; Alarm, null and any other code all get the
            // alarm message string.
            return when (type) {
                MessageType.Web -> resources.getString(R.string.string_home_plant_notification)
                else -> resources.getString(R.string.string_home_alarm_message)
            }
        }

    }

}
