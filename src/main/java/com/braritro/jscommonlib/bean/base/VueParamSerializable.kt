/*
 * Contract for beans that render their fields as a parameter string for web pages.
 */
package com.braritro.jscommonlib.bean.base

interface VueParamSerializable {

    fun getParams(): String
}
