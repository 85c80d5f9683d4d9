/*
 * Defines the Int codes for an upgrade's state: waiting, queued, upgrading, succeeded or failed.
 * Android lint uses them to check that values tagged with this annotation are among these codes.
 */
package com.braritro.plant.enu

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

/**
 * 升级状态
 */
@IntDef(
    UpgradeStatus.WAITE,
    UpgradeStatus.IN_QUEUE,
    UpgradeStatus.UPGRADING,
    UpgradeStatus.UPGRADE_SUCCEED,
    UpgradeStatus.UPGRADE_FAILED
)
/**
 * SOURCE retention drops the annotation after compilation, so tagged values are plain Ints at
 * runtime and only lint enforces the set.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class UpgradeStatus {
    /**
     * The codes run from 0 to 4 in lifecycle order, and each one is listed in the IntDef above.
     */
    companion object {
        /**
         * 等待升级
         */
        const val WAITE = 0

        /**
         * 处于队列准备升级
         */
        const val IN_QUEUE = 1

        /**
         * 升级中
         */
        const val UPGRADING = 2

        /**
         * 升级成功
         */
        const val UPGRADE_SUCCEED = 3

        /**
         * 升级失败
         */
        const val UPGRADE_FAILED = 4
    }
}
