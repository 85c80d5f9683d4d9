/*
 * Wraps a single nullable flag, with a toString that shows that flag.
 */
package com.teltator.installer.data.network.resp

data class SaveQualityResp(val flag: Boolean?) {
    override fun toString(): String {
        return "SaveQualityResp(flag=$flag)"
    }
}
