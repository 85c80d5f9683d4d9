/*
 * Bundles five values, upgradeStatus through downloaded, each nullable, so every read needs a null
 * check.
 */
package com.teltator.installer.data.network.resp

data class UpgradeStatusResp
    (
                          val upgradeStatus:Int?,
                          val isAuthorized:Boolean?,
                          val wsn:String?,
                          val upgradeTime:String?,
                          val downloaded:Int?
)
