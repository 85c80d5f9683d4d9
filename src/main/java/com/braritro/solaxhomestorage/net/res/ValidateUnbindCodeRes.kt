/*
 * Wraps one non-null Boolean, printed as flag=true or flag=false.
 */
package com.braritro.solaxhomestorage.net.res

data class ValidateUnbindCodeRes(val flag: Boolean) {
    override fun toString(): String {
        return "ValidateUnbindCodeRes(flag=$flag)"
    }
}
