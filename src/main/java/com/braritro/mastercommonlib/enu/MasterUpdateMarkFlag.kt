/*
 * Source-retained IntDef that lets lint restrict annotated ints to TYPE_Update_Name; nothing
 * remains at runtime.
 */
package com.braritro.mastercommonlib.enu

import androidx.annotation.IntDef

@IntDef(
    MasterUpdateMarkFlag.TYPE_Update_Name
)
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.TYPE,
    AnnotationTarget.CLASS
)
annotation class MasterUpdateMarkFlag {
    companion object{
        const val TYPE_Update_Name=0x01
    }
}
