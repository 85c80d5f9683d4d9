/*
 * Limits annotated ints to 0 or 1, the hide or show flag for remote upgrade, checked only by lint.
 */
package com.braritro.remoteweb.household.enu

import androidx.annotation.IntDef

/**
 * 0不显示远程升级/1显示远程升级
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(NeedRemoteUpdateType.NOT_SHOW, NeedRemoteUpdateType.SHOW)
annotation class NeedRemoteUpdateType {
    companion object {
        const val NOT_SHOW = 0
        const val SHOW = 1
    }
}
