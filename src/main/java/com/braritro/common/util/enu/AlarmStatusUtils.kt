/*
 * Converts alarm status keys 0 and 1 to localized text and back, using two vocabularies: list
 * labels and push labels. Each reverse lookup recognises only its own vocabulary's strings and
 * returns null for anything else.
 */
package com.braritro.common.util.enu

import com.braritro.common.BraritroApplication
import com.braritro.commonui.R

class AlarmStatusUtils private constructor() {

	companion object {
		fun getNameByKey(key: Int): String {
			return when (key) {
				0 -> BraritroApplication.context.resources.getString(R.string.string_alarm_resolved)
				1 -> BraritroApplication.context.resources.getString(R.string.string_alarm_pending)
				else -> ""
			}
		}

		/**
		 * Push wording uses a recovered label for 0 and reuses the alarm tab title for 1; unknown
		 * keys give an empty string.
		 */
		fun getPushNameByKey(key: Int): String {
			return when (key) {
				0 -> BraritroApplication.context.resources.getString(R.string.string_alarm_recovered)
				1 -> BraritroApplication.context.resources.getString(R.string.string_tabbar_alarm)
				else -> ""
			}
		}

		fun getKeyByName(name: String): Int? {
			return when (name) {
				BraritroApplication.context.resources.getString(R.string.string_alarm_resolved) -> 0
				BraritroApplication.context.resources.getString(R.string.string_alarm_pending) -> 1
				else -> null
			}
		}

		fun getKeyByPushName(name: String): Int? {
			return when (name) {
				BraritroApplication.context.resources.getString(R.string.string_alarm_recovered) -> 0
				BraritroApplication.context.resources.getString(R.string.string_tabbar_alarm) -> 1
				else -> null
			}
		}
	}


}
