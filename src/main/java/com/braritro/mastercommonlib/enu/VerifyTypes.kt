/*
 * Source-retained IntDef restricting annotated ints to email, tel or both; TYPE_EMAIL_TEL's value
 * 0x03 is the bitwise or of the other two.
 */
package com.braritro.mastercommonlib.enu

import androidx.annotation.IntDef

@IntDef(
    VerifyTypes.TYPE_EMAIL,
    VerifyTypes.TYPE_TEL,
    VerifyTypes.TYPE_EMAIL_TEL
)
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.TYPE,
    AnnotationTarget.CLASS
)
annotation class VerifyTypes {
    companion object{
        const val TYPE_EMAIL=0x01
        const val TYPE_TEL=0x02
        const val TYPE_EMAIL_TEL=0x03
    }
}
