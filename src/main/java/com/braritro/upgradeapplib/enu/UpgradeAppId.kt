/*
 * Integer app ids sent as appId in upgrade requests; the annotation is kept only in source.
 */
package com.braritro.upgradeapplib.enu

/*
 * APP ID
 *
 * PS.该项目有三个APP版本
 */
@Retention(AnnotationRetention.SOURCE)
annotation class UpgradeAppId {
    companion object {
        const val braritroPower = 1
        const val telveVel = 2
        const val ODM = 3
    }
}
